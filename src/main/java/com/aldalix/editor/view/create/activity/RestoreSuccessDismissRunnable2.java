/*
 * Delayed task that BookMuLuRestoreConsumer posts after its success message; it closes the
 * progress dialog once the restored row is gone.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class RestoreSuccessDismissRunnable2 implements Runnable {
    final BookMuLuRestoreConsumer owner;

    RestoreSuccessDismissRunnable2(BookMuLuRestoreConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
