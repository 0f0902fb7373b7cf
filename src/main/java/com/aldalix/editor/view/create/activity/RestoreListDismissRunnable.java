/*
 * Delayed task that BookMuLuRestoreConsumer can post after a failure message; it closes the
 * progress dialog 300 ms later.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class RestoreListDismissRunnable implements Runnable {
    final BookMuLuRestoreConsumer owner;

    RestoreListDismissRunnable(BookMuLuRestoreConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
