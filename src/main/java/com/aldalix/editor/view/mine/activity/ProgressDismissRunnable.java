/*
 * Closes the DialogHelper progress dialog. LogoutCallback posts this 800 ms after showing the
 * logout failure text, and run ignores the stored callback.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

class ProgressDismissRunnable implements Runnable {

    final LogoutCallback logoutCallback;

    ProgressDismissRunnable(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
