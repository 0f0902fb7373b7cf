/*
 * Confirm-button handler for the "user not found" message dialog that AddFriendSearchConsumer
 * builds. Pressing the button only dismisses that dialog and leaves the search screen as it was.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class AddFriendDialogOkListener extends SafeClickListener{

    final MessageDialog dialog;
    final AddFriendSearchConsumer listener;

    AddFriendDialogOkListener(AddFriendSearchConsumer listener, MessageDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        dialog.dismiss();
    }
}
