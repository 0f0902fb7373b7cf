/*
 * Runnable that, when run, closes the dialog handled by the DialogHelper singleton's
 * dismissCDialog method.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

class ChangePhoneDismissRunnable implements Runnable {
    final ChangePhoneCodeActivity activity;

    ChangePhoneDismissRunnable(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissCDialog();
    }
}
