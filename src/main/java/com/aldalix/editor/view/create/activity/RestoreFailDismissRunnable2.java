/*
 * Delayed task that BookMuLuRestoreConsumer posts after its failure message; it closes the
 * progress dialog 300 ms later.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class RestoreFailDismissRunnable2 implements Runnable {
    final BookMuLuRestoreConsumer owner;

    RestoreFailDismissRunnable2(BookMuLuRestoreConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
