/*
 * Finishes the volume-sort activity when its close control gets a click that SafeClickListener
 * passes to onNoDoubleClick.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class VolumeSortCloseClickListener extends SafeClickListener {
    private final VolumeSortActivity activity;

    VolumeSortCloseClickListener(VolumeSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
