/*
 * On each click, builds a new BottomDialog for UserInfoActivity, stores it in bottomDialog and
 * shows it; UserInfoDialogClickListener reaches that stored dialog through this listener to cancel
 * it.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.BottomDialog;
import com.aldalix.editor.listener.SafeClickListener;

class UserInfoDialogOpenClickListener extends SafeClickListener {

    final UserInfoActivity activity;

    UserInfoDialogOpenClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // A fresh dialog replaces the field on every click, and the item listener always cancels
        // the latest one.
        activity.bottomDialog = new BottomDialog(activity.currentActivity,
                new UserInfoDialogClickListener(this));
        activity.bottomDialog.show();
    }
}
