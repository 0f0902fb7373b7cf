/*
 * Handles a choice in the bottom dialog opened from UserInfoActivity. Item 1 sets
 * resetStatusOnPause, closes the dialog and opens the image picker; item 2 only closes it; any
 * other position does nothing.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.listener.DialogItemSelectListener;

class UserInfoDialogClickListener implements DialogItemSelectListener {

    final UserInfoDialogOpenClickListener owner;

    UserInfoDialogClickListener(UserInfoDialogOpenClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogItemClick(int pos) {
        switch (pos) {
            case 1:
                // Set before pickImage, so the flag is already true if opening the picker pauses
                // this activity.
                owner.activity.resetStatusOnPause = true;
                owner.activity.bottomDialog.cancel();
                owner.activity.pickImage();
                break;
            case 2:
                owner.activity.bottomDialog.cancel();
                break;
        }
    }

}
