/*
 * Click handler that closes whatever dialog the shared DialogHelper singleton holds, reacting
 * through SafeClickListener's onNoDoubleClick hook rather than a plain onClick.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener2 extends SafeClickListener {
    final VolumeManageActivity activity;

    DismissDialogClickListener2(VolumeManageActivity volumeManageActivity) {
        activity=volumeManageActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
