/*
 * Delayed task that RestoreErrorConsumer posts to close the progress dialog DialogHelper is
 * showing.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class RestoreDismissRunnable implements Runnable {
    final RestoreErrorConsumer owner;

    RestoreDismissRunnable(RestoreErrorConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
