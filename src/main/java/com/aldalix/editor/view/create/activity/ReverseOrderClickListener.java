/*
 * Click handler that flips CreateMuLuActivity's chapter list between ascending and descending
 * order by reversing muluList in place and toggling isAscending. Each flip swaps the order icon
 * (zx for ascending, dx for descending, night variants when nightMode is set), resets the
 * adapter's selection from selectedChapterId, refreshes every row and scrolls to the top.
 */
package com.aldalix.editor.view.create.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;

import java.util.Collections;

class ReverseOrderClickListener extends SafeClickListener {
    final CreateMuLuActivity activity;

    ReverseOrderClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // With an empty list nothing happens, so isAscending and the icon stay as they were.
        if (activity.muluList.size() > 0) {
            if (!activity.isAscending) { //当前不是正序，点击正序按钮
                activity.isAscending = true;
                Collections.reverse(activity.muluList);

                if (activity.nightMode) {
                    activity.ivZhengxu.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.read_icon_zx_night));
                } else {
                    activity.ivZhengxu.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.ml_icon_zx));
                }

                // Selection is reset after the reverse because every item's position has moved;
                // notifyDataSetChanged then redraws all rows.
                activity.muluAdapter.setSelPos(activity.selectedChapterId);
                activity.muluAdapter.notifyDataSetChanged();
                activity.rvMulu.scrollToPosition(0);
            } else {
                activity.isAscending = false;
                Collections.reverse(activity.muluList);

                if (activity.nightMode) {
                    activity.ivZhengxu.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.ml_icon_dx_night));
                } else {
                    activity.ivZhengxu.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.ml_icon_dx));
                }

                activity.muluAdapter.setSelPos(activity.selectedChapterId);
                activity.muluAdapter.notifyDataSetChanged();
                activity.rvMulu.scrollToPosition(0);
            }
        }
    }
}
