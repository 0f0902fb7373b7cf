/*
 * Reacts to drags in the volume-sort list, whose adapter data holds VolumeBean rows in display
 * order. A drag-handle click starts the drag through the given ItemTouchHelper. Each completed
 * move enables pageHeadFunctionText the first time, records a VolumeSortBean in
 * activity.sortBeans, shifts order_num values to match the new order, and refreshes
 * activity.originalVolumes as a snapshot of the current list.
 */
package com.aldalix.editor.view.volume.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.VolumeSortAdapter;
import com.aldalix.editor.bean.VolumeSortBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.util.List;

class VolumeSortDragListener implements VolumeSortAdapter.OnDragListener {

    private final VolumeSortActivity activity;
    private final ItemTouchHelper dragHelper;

    VolumeSortDragListener(VolumeSortActivity activity, ItemTouchHelper dragHelper) {
        this.activity = activity;
        this.dragHelper = dragHelper;
    }

    @Override
    public void onRoomDragFlagClick(RecyclerView.ViewHolder holder) {
        dragHelper.startDrag(holder);
    }

    @Override
    public void onSelectedChanged(int position, int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            if (!activity.pageHeadFunctionText.isEnabled()) {
                activity.pageHeadFunctionText.setEnabled(true);
                if (activity.nightMode) {
                    activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue_night));
                } else {
                    activity.pageHeadFunctionText.setTextColor(ContextCompat.getColor(activity.currentActivity, R.color.app_theme_blue));
                }
            }
            // originalVolumes still holds the order before this move, so fromPosition gives the
            // moved volume and toPosition the volume it displaced; cacheKey and statusText carry
            // the two ids.
            activity.cacheKey = activity.originalVolumes.get(fromPosition).getId();
            activity.statusText = activity.originalVolumes.get(toPosition).getId();
            VolumeSortBean bean = new VolumeSortBean();
            bean.setFrom_volume_id(activity.cacheKey);
            bean.setTo_volume_id(activity.statusText);
            activity.sortBeans.add(bean);
            List<VolumeBean> volumeBeans = activity.adapter.getData();
            // Example, moving down from 1 to 3 with orders A1 B2 C3 D4: the list is now A C D B
            // with orders 1 3 4 2. B takes D's 4, and C and D drop to 2 and 3.
            if (fromPosition < toPosition) {
                volumeBeans.get(toPosition).setOrder_num(volumeBeans.get(toPosition - 1).getOrder_num());
                for (int i = fromPosition; i < toPosition; i++) {
                    volumeBeans.get(i).setOrder_num(volumeBeans.get(i).getOrder_num() - 1);
                }
            } else if (fromPosition > toPosition) {
                volumeBeans.get(toPosition).setOrder_num(volumeBeans.get(toPosition + 1).getOrder_num());
                for (int i = toPosition + 1; i <= fromPosition; i++) {
                    volumeBeans.get(i).setOrder_num(volumeBeans.get(i).getOrder_num() + 1);
                }
            }
            // The snapshot is replaced so that the next move's positions are read against this
            // order.
            if (activity.originalVolumes.size() > 0) {
                activity.originalVolumes.clear();
            }
            activity.originalVolumes.addAll(activity.adapter.getData());
        }
    }
}
