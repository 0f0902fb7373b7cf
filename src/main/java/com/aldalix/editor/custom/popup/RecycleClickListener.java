/*
 * Handles a tap on the chapter recycle entry of the volume menu by calling the listener's
 * clickRecycle and then dismissing the popup.
 */
package com.aldalix.editor.custom.popup;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class RecycleClickListener extends SafeClickListener {
    final VolumeMenuPopup popup;
    final VolumeMenuPopup.OnVolumeMenuListener listener;

    RecycleClickListener(VolumeMenuPopup volumeMenuPopup, VolumeMenuPopup.OnVolumeMenuListener onVolumeMenuListener) {
        popup = volumeMenuPopup;
        listener = onVolumeMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener must be non-null; it is called before the popup closes.
        listener.clickRecycle();
        popup.dismiss();
    }
}
