/*
 * Switches the volume list between ascending and descending order from a header button. It flips
 * the activity's ascending flag and shows the icon for the new direction in the current theme,
 * then reverses the list.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;

class SortOrderToggleListener extends SafeClickListener {

    final VolumeMuLuActivity activity;

    SortOrderToggleListener(VolumeMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // From ascending the flag becomes false and the descending icon is shown; from descending
        // it becomes true and the ascending icon is shown.
        if (activity.ascending) {
            activity.ascending = false;
            if (activity.nightMode) {
                activity.setHeadFunction2Icon(R.drawable.volume_night_desc);
            } else {
                activity.setHeadFunction2Icon(R.drawable.volume_ri_desc);
            }
        } else {
            activity.ascending = true;
            if (activity.nightMode) {
                activity.setHeadFunction2Icon(R.drawable.volume_night_asc);
            } else {
                activity.setHeadFunction2Icon(R.drawable.volume_ri_asc);
            }
        }
        // Called after every click, so each click reverses the list once, which keeps it in step
        // with the flag.
        activity.reverseVolumeOrder();
    }
}
