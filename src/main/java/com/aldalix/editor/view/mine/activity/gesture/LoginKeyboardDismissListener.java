/*
 * Dialog dismiss callback for the gesture login screen that hides the soft keyboard if it is still
 * showing.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

class LoginKeyboardDismissListener implements DismissListener {
    final GestureLoginActivity activity;

    LoginKeyboardDismissListener(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // toggleSoftInput flips the keyboard state, so this visibility check is what makes the
        // call a hide rather than an open.
        if (KeyboardUtils.isSoftInputVisible(activity.currentActivity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
