/*
 * Click listener that closes whatever dialog the shared DialogHelper singleton currently holds;
 * the clicked view is not consulted.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener extends SafeClickListener {
    final VolumeMuLuActivity activity;

    DismissDialogClickListener(VolumeMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
