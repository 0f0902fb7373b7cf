/*
 * Saves a drag-and-drop reorder of the outline list. After a drop, it reads the order numbers and
 * ids of the item at the target index and of its neighbour on the side the drag came from. It then
 * renumbers every stored outline between those two order numbers and sends the moved pair to the
 * server through uploadSort. The intermediate values are kept on the activity in pendingOrder,
 * pendingCount, selectMode and sortMode.
 */
package com.aldalix.editor.view.outline;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.adapter.OutlineNewAdapter;
import com.aldalix.editor.bean.BookOutlineSortBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大纲移动监听
 */
class OutlineMoveListener implements OutlineNewAdapter.OutlineDragListener {
    final OutlineNewActivity activity;

    OutlineMoveListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    /**
     * This list is reused between calls, so each upload gets a list holding only the current
     * move's single entry.
     */
    private List<BookOutlineSortBean> sortBeans;

    @Override
    public void onSelectedChanged(int from, int to) {
        if (from != to) {
            // from and to arrive as adapter positions; subtracting the header count turns them
            // into indexes into getData().
            from -= activity.adapter.getHeaderLayoutCount();
            to -= activity.adapter.getHeaderLayoutCount();
            // Moving down reads the neighbour at to - 1, and moving up reads the one at to + 1;
            // e.g. dragging index 1 to index 3 reads the order numbers at 3 and 2.
            if (from < to) {
                activity.pendingOrder = activity.adapter.getData().get(to).getOrder_num();
                activity.pendingCount = activity.adapter.getData().get(to - 1).getOrder_num();
                activity.selectMode = activity.adapter.getData().get(to).getOutline_id();
                activity.sortMode = activity.adapter.getData().get(to - 1).getOutline_id();
            } else {
                activity.pendingOrder = activity.adapter.getData().get(to).getOrder_num();
                activity.pendingCount = activity.adapter.getData().get(to + 1).getOrder_num();
                activity.selectMode = activity.adapter.getData().get(to).getOutline_id();
                activity.sortMode = activity.adapter.getData().get(to + 1).getOutline_id();
            }
            LogUtils.e("onMoverItem1  fromPosition : " + from + " ; toPosition: " + to +
                    " ;fromOrderNum: " + activity.pendingOrder + " ;toOrderNum: " + activity.pendingCount);
            List<OutlineMultipleBean> touchList;
            // selectOutlineByOrderNum always gets the smaller order number first, whichever way
            // the item moved.
            if (activity.pendingOrder > activity.pendingCount) {
                touchList = BookDbManager.getInstance().selectOutlineByOrderNum(activity.bookId,
                        activity.pendingCount, activity.pendingOrder);
            } else {
                touchList = BookDbManager.getInstance().selectOutlineByOrderNum(activity.bookId,
                        activity.pendingOrder, activity.pendingCount);
            }
            if (touchList != null) {
                // touchList runs from the highest order number down, as the list shows it. Moving
                // down, the first (moved) item takes the last item's order number and the rest
                // shift up by one; e.g. orders 5,4,3 become 3,5,4.
                if (from < to) {
                    touchList.get(0).setOrder_num(touchList.get(touchList.size() - 1).getOrder_num());
                    for (int i = 1; i < touchList.size(); i++) {
                        int order_num = touchList.get(i).getOrder_num();
                        touchList.get(i).setOrder_num(order_num + 1);
                    }
                } else {
                    // Moving up, the last item takes the first item's order number and the others
                    // drop by one; e.g. orders 5,4,3 become 4,3,5.
                    touchList.get(touchList.size() - 1).setOrder_num(touchList.get(0).getOrder_num());
                    for (int i = 0; i < touchList.size() - 1; i++) {
                        int order_num = touchList.get(i).getOrder_num();
                        touchList.get(i).setOrder_num(order_num - 1);
                    }
                }
                // The renumbered rows are written locally before uploadSort sends the from and to
                // ids.
                BookDbManager.getInstance().updateOutlineList(touchList);
                if (sortBeans == null) {
                    sortBeans = new ArrayList<>();
                } else {
                    sortBeans.clear();
                }
                BookOutlineSortBean sortBean = new BookOutlineSortBean();
                sortBean.setFrom_outline_id(activity.selectMode);
                sortBean.setTo_outline_id(activity.sortMode);
                sortBeans.add(sortBean);
                activity.uploadSort(sortBeans);
            }
        }
    }
}
