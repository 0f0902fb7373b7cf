/*
 * Runnable that asks the DialogHelper singleton to dismiss its CDialog when run, so it can be
 * posted to a handler or view.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

class BindDismissDialogTask implements Runnable {
    final BindPhoneActivity activity;

    BindDismissDialogTask(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissCDialog();
    }
}
