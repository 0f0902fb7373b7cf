/*
 * Closes the C dialog of the DialogHelper singleton when run; run does not read the stored
 * RegisterActivity.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

class DismissCDialogRunnable implements Runnable {

    final RegisterActivity activity;

    DismissCDialogRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissCDialog();
    }
}
