/*
 * Handles a tap on the volume manage entry of the volume menu by calling the listener's
 * clickVolumeManage and then dismissing the popup.
 */
package com.aldalix.editor.custom.popup;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class VolumeManageClickListener extends SafeClickListener {
    final VolumeMenuPopup popup;
    final VolumeMenuPopup.OnVolumeMenuListener listener;

    VolumeManageClickListener(VolumeMenuPopup volumeMenuPopup, VolumeMenuPopup.OnVolumeMenuListener onVolumeMenuListener) {
        popup = volumeMenuPopup;
        listener = onVolumeMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener must be non-null; it is called before the popup closes.
        listener.clickVolumeManage();
        popup.dismiss();
    }
}
