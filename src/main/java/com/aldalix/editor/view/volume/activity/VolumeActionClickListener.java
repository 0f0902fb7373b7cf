/*
 * Click handler that starts volume creation by calling the activity's createVolume3 whenever
 * onNoDoubleClick is reached.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class VolumeActionClickListener extends SafeClickListener {
    final VolumeManageActivity activity;

    VolumeActionClickListener(VolumeManageActivity volumeManageActivity) {
        this.activity = volumeManageActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        this.activity.createVolume3();
    }
}
