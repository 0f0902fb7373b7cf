/*
 * Runnable that RestoreChaptersConsumer posts 300 ms after a finished restore; it closes the
 * success progress dialog held by the DialogHelper singleton.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class RestoreDismissTask implements Runnable {
    final RestoreChaptersConsumer owner;

    RestoreDismissTask(RestoreChaptersConsumer restoreChaptersConsumer) {
        this.owner = restoreChaptersConsumer;
    }

    @Override // java.lang.Runnable
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
