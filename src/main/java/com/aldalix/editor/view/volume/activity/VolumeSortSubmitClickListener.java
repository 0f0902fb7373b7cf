/*
 * Calls saveVolumeOrder on every click that SafeClickListener passes on, without checking the
 * activity's saving flag.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class VolumeSortSubmitClickListener extends SafeClickListener {
    private final VolumeSortActivity activity;

    VolumeSortSubmitClickListener(VolumeSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.saveVolumeOrder();
    }
}
