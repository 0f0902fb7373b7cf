/*
 * Each tap builds a new share dialog and stores it in the activity's shareDialog field, where
 * ShareDialogClickListener reaches it to dismiss it after handling the chosen item.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.ShareUserInfoDialog;
import com.aldalix.editor.listener.SafeClickListener;

class ShareClickListener extends SafeClickListener {
    final MasterWorldDetailActivity activity;

    ShareClickListener(MasterWorldDetailActivity masterWorldDetailActivity) {
        activity = masterWorldDetailActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.shareDialog = new com.aldalix.editor.custom.dialog.ShareUserInfoDialog(
                activity.currentActivity, new ShareDialogClickListener(this));
        activity.shareDialog.show();
    }
}
