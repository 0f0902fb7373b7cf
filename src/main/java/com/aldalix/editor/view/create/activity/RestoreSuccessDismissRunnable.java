/*
 * Dismisses the progress dialog that BookRestoreConsumer shows with its success message, run after
 * a 300 ms delay.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class RestoreSuccessDismissRunnable implements Runnable {
    final BookRestoreConsumer owner;

    RestoreSuccessDismissRunnable(BookRestoreConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
