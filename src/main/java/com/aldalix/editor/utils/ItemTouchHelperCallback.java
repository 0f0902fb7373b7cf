/*
 * Forwards RecyclerView drag gestures from ItemTouchHelper to an ItemTouchActionListener. Items
 * can be dragged up or down, and each step reports its from and to adapter positions; drag end,
 * selection changes and swipe deletions are passed on as well. Long-press dragging is fixed at
 * construction, and touch swiping stays off because isItemViewSwipeEnabled returns false.
 */
package com.aldalix.editor.utils;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private static final String TAG = "RecycleItemTouchHelper";
    private boolean enabled;
    private boolean longPressDragEnabled;
    private final ItemTouchActionListener listener;

    public ItemTouchHelperCallback(ItemTouchActionListener listener, boolean enabled, boolean longPressDragEnabled) {
        super();
        this.listener = listener;
        this.longPressDragEnabled = longPressDragEnabled;
        this.enabled = enabled;
    }

    //拖拽结束
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull
            RecyclerView.ViewHolder viewHolder) {
        // super runs first so the helper resets the item view's translation before the listener
        // reacts to the finished drag.
        super.clearView(recyclerView, viewHolder);
        listener.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.e(TAG, "getMovementFlags: ");
        int movementFlag;
        // Drag directions are UP and DOWN; END is the only swipe direction and applies only if a
        // swipe starts.
        movementFlag = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.END);
        return movementFlag;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView
            .ViewHolder target) {
        Log.e(TAG, "onMove: " + viewHolder.getAdapterPosition() + " ; " + target.getAdapterPosition());
        // The listener is expected to reorder the data; returning true tells ItemTouchHelper the
        // holder now sits at the target position.
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // With ACTION_STATE_IDLE the view holder is null, so listener implementations must accept
        // null here.
        listener.onSelectedChanged(viewHolder, actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.e(TAG, "onSwiped: ");
        // The position can be RecyclerView.NO_POSITION (-1) when the adapter has pending changes
        // or the item was removed; it is passed on as is.
        listener.onItemDelete(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    public interface ItemTouchActionListener {
        void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        void onMove(int start, int end);

        void onItemDelete(int index);

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
    }
}
