package com.aldalix.editor.utils;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.aldalix.editor.adapter.OutlineAdapter;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;

/**
 * Long-press drag of the older outline list. On every step it keeps the dragged holder and the
 * target position, hands itself to the swap listener (which swaps the data and the order numbers),
 * then moves the rows; drag start/move/end go to the adapter's OnItemDragListener. The header
 * rows do not move.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    public interface OnItemSwapListener {
        void onItemSwap(ItemDragAndSwipeCallback helper);
    }

    private final OutlineAdapter adapter;
    private final boolean longPressDragEnabled;
    private final OnItemSwapListener swapListener;
    private RecyclerView.ViewHolder viewHolder;
    private int itemPosition;

    public ItemDragAndSwipeCallback(OutlineAdapter adapter, boolean longPressDragEnabled, OnItemSwapListener swapListener) {
        this.adapter = adapter;
        this.longPressDragEnabled = longPressDragEnabled;
        this.swapListener = swapListener;
    }

    /** The holder being dragged; its position is the source of the current step. */
    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    /** Adapter position (headers counted) the dragged row is moving to. */
    public int getItemPosition() {
        return itemPosition;
    }

    public int getHeaderLayoutCount() {
        return adapter.getHeaderLayoutCount();
    }

    /** Item at a data index, or null outside the data. */
    public Object getItem(int index) {
        return adapter.getItem(index);
    }

    public void setData(int index, Object item) {
        adapter.getData().set(index, (OutlineMultipleBean) item);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position < adapter.getHeaderLayoutCount()
                || position >= adapter.getHeaderLayoutCount() + adapter.getData().size()) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int to = target.getAdapterPosition();
        if (to < adapter.getHeaderLayoutCount() || to >= adapter.getHeaderLayoutCount() + adapter.getData().size()) {
            return false;
        }
        int from = source.getAdapterPosition();
        viewHolder = source;
        if (adapter.getItemDragListener() != null) {
            adapter.getItemDragListener().onItemDragMoving(source, from, target, to);
        }
        itemPosition = to;
        adapter.setItemPosition(to);
        if (swapListener != null) {
            swapListener.onItemSwap(this);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        super.onSelectedChanged(holder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
            viewHolder = holder;
            itemPosition = holder.getAdapterPosition();
            if (adapter.getItemDragListener() != null) {
                adapter.getItemDragListener().onItemDragStart(holder, itemPosition);
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        if (adapter.getItemDragListener() != null) {
            adapter.getItemDragListener().onItemDragEnd(holder, holder.getAdapterPosition());
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    }
}
