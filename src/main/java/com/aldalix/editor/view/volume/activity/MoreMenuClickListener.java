/*
 * Opens the volume menu popup anchored below the header's pageHeadFunction icon and styled by the
 * activity's night mode. It hands itself to MenuItemClickListener so that menu choices can reach
 * the activity.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.custom.popup.VolumeMenuPopup;
import com.aldalix.editor.listener.SafeClickListener;

class MoreMenuClickListener extends SafeClickListener {

    final VolumeMuLuActivity activity;

    MoreMenuClickListener(VolumeMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        new VolumeMenuPopup(activity.currentActivity, activity.nightMode, new MenuItemClickListener(this)).showPopupWindow(activity.pageHeadFunction);
    }
}
