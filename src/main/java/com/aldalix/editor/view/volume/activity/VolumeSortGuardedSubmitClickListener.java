/*
 * Saves the volume order on click, but does nothing while activity.saving is true, so repeated
 * clicks during a save do not start another.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * @Note 保存
 */
class VolumeSortGuardedSubmitClickListener extends SafeClickListener {
    private final VolumeSortActivity activity;

    VolumeSortGuardedSubmitClickListener(VolumeSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.saving) return;
        activity.saveVolumeOrder();
    }
}
