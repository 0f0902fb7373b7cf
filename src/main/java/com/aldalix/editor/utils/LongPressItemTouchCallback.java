/*
 * Forwards drag gestures to a listener like a plain drag callback, but a caller-supplied
 * LongPressChecker vets adapter positions. getMovementFlags, which ItemTouchHelper queries for the
 * touched holder, caches the checker's verdict in longPressAllowed. isLongPressDragEnabled then
 * combines that cache with the constructor switch, so it depends on getMovementFlags having run
 * first. onMove accepts a step only when both the source and the target positions pass the
 * checker.
 */
package com.aldalix.editor.utils;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

public class LongPressItemTouchCallback extends ItemTouchHelper.Callback {
    private static final String TAG = "RecycleItemTouchHelper";
    private boolean longPressDragEnabled;
    private final ItemTouchActionListener listener;
    private boolean unusedEnabled;
    private LongPressChecker longPressChecker;
    /**
     * Starts true so a drag can begin before any position is checked; afterwards it holds the
     * verdict for the holder most recently passed to getMovementFlags.
     */
    private boolean longPressAllowed = true;

    public LongPressItemTouchCallback(ItemTouchActionListener listener, boolean longPressDragEnabled, LongPressChecker longPressChecker) {
        super();
        this.listener = listener;
        this.longPressDragEnabled = longPressDragEnabled;
        this.longPressChecker = longPressChecker;
    }

    //拖拽结束
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull
            RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.e(TAG, "getMovementFlags: ");
        int movementFlag;
        int position = viewHolder.getAdapterPosition();
        if (longPressDragEnabled) {
            // Skipped when long-press drag is off, because isLongPressDragEnabled returns false
            // then whatever the cache holds.
            longPressAllowed = longPressChecker.currentPositionLongPressEnabled(position);
        }
        movementFlag = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.END);
        return movementFlag;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Both must hold: the constructor switch and the cached verdict for the last queried
        // position.
        return longPressDragEnabled && longPressAllowed;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView
            .ViewHolder target) {
        Log.e(TAG, "onMove: " + viewHolder.getAdapterPosition() + " ; " + target.getAdapterPosition());
        int start = viewHolder.getAdapterPosition();
        int end = target.getAdapterPosition();
        // Example: if the checker rejects position 0, dragging the item at 3 onto 0 returns false,
        // the listener is not called and the data is left unchanged.
        if (longPressChecker.currentPositionLongPressEnabled(start) && longPressChecker.currentPositionLongPressEnabled(end)) {
            listener.onMove(start, end);
            return true;
        }
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The listener hears first; for ACTION_STATE_IDLE the holder is null.
        listener.onSelectedChanged(viewHolder, actionState);
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Log.e(TAG, "onSwiped: ");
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

    /**
     * Tells, for each adapter position, whether that item may start a drag and serve as a drop
     * target.
     */
    public interface LongPressChecker {
        boolean currentPositionLongPressEnabled(int position);
    }
}
