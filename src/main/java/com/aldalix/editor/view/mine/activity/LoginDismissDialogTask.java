/*
 * Runnable that asks the DialogHelper singleton to dismiss its CDialog when run, for posting on
 * the phone login screen.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

class LoginDismissDialogTask implements Runnable {
    final LoginByPhoneActivity activity;

    LoginDismissDialogTask(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissCDialog();
    }
}
