/*
 * Runnable that dismisses the custom dialog held by the DialogHelper singleton whenever it is run,
 * from whichever thread runs it.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.aldalix.editor.utils.DialogHelper;

class DismissDialogRunnable implements Runnable {
    final GestureLoginActivity activity;

    DismissDialogRunnable(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissCDialog();
    }
}
