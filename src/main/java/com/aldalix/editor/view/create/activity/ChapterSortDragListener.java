/*
 * Reacts to drag events in the chapter sort list. A drag handle tap starts an ItemTouchHelper
 * drag. When a drag ends at a different position, the listener enables the save text and records
 * the moved pair in chapterSortList. It then rewrites the order numbers of the items in the
 * adapter and refreshes originChapters from the adapter data.
 */
package com.aldalix.editor.view.create.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.R;
import com.aldalix.editor.adapter.ChapterSortAdapter;
import com.aldalix.editor.bean.ChapterSortBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.util.List;

class ChapterSortDragListener implements ChapterSortAdapter.OnDragStateListener {
    final ChapterSortActivity activity;
    final ItemTouchHelper dragHelper;

    ChapterSortDragListener(ChapterSortActivity activity, ItemTouchHelper dragHelper) {
        this.activity = activity;
        this.dragHelper = dragHelper;
    }

    @Override
    public void onRoomDragFlagClick(RecyclerView.ViewHolder holder) {
        // The drag starts from the handle only, not from a long press anywhere on the row.
        dragHelper.startDrag(holder);
    }

    @Override
    public void onSelectedChanged(int actionState, int fromPosition, int toPosition) {
        LogUtils.e("onMoverItem1 ", "actionState: " + actionState + " ; fromPosition : " + fromPosition + " ; toPosition: " + toPosition);
        // Equal positions mean the item was dropped where it started, so nothing is recorded.
        if (fromPosition != toPosition) {
            // The save text is enabled and recolored just once, on the first real move. Its color
            // follows night mode.
            if (!activity.pageHeadFunctionText.isEnabled()) {
                activity.pageHeadFunctionText.setEnabled(true);
                if (activity.nightMode) {
                    activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue_night));
                } else {
                    activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue));
                }
            }

            // The chapter ids are taken from originChapters, which still holds the order from
            // before this move. It is refreshed at the end of this method.
            activity.draftTitle = activity.originChapters.get(fromPosition).getChapter_id();
            activity.draftId = activity.originChapters.get(toPosition).getChapter_id();
            int fromOrderNum = activity.originChapters.get(fromPosition).getOrder_num();
            int toOrderNum = activity.originChapters.get(toPosition).getOrder_num();

            ChapterSortBean chapterBean = new ChapterSortBean();
            chapterBean.setFrom_chapter_id(activity.draftTitle);
            chapterBean.setTo_chapter_id(activity.draftId);
            activity.chapterSortList.add(chapterBean);
            List<BookMuLuBean> mDatas = activity.adapter.getData();
            // Worked example moving down from 0 to 2 with order numbers [10,11,12,13]: position 2
            // takes 11 from position 1, giving [10,11,11,13]. The loop then lowers positions 0 and
            // 1 by one, giving [9,10,11,13].
            if (fromPosition < toPosition) {
                mDatas.get(toPosition).setOrder_num(mDatas.get(toPosition - 1).getOrder_num());
                for (int i = fromPosition; i < toPosition; i++) {
                    mDatas.get(i).setOrder_num(mDatas.get(i).getOrder_num() - 1);
                }
            } else {
                // Moving up works the same way in reverse. Position toPosition takes the number of
                // the next item, then positions toPosition+1 through fromPosition go up by one.
                mDatas.get(toPosition).setOrder_num(mDatas.get(toPosition + 1).getOrder_num());
                for (int i = toPosition + 1; i <= fromPosition; i++) {
                    mDatas.get(i).setOrder_num(mDatas.get(i).getOrder_num() + 1);
                }
            }


            if (activity.originChapters.size() > 0) {
                activity.originChapters.clear();
            }
            // originChapters is refilled from the adapter, so the ids of the next drag are read in
            // the updated order.
            activity.originChapters.addAll(activity.adapter.getData());
        }

    }
}
