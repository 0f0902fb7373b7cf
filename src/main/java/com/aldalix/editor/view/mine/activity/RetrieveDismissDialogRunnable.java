/*
 * Runnable that calls DialogHelper's dismissCDialog, so the dismissal can be posted to a handler
 * or delayed.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

class RetrieveDismissDialogRunnable implements Runnable {
    final RetrieveActivity activity;

    RetrieveDismissDialogRunnable(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissCDialog();
    }
}
