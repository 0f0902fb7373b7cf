/*
 * Click listener that asks the volume list activity to create a new volume; the activity is fixed
 * when the listener is constructed.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateVolumeClickListener extends SafeClickListener {
    final VolumeMuLuActivity activity;

    CreateVolumeClickListener(VolumeMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.createNewVolume();
    }
}
