/*
 * Runnable form of the same dialog close: when run, it asks the shared DialogHelper to dismiss its
 * current dialog.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.aldalix.editor.utils.DialogHelper;

class DismissDialogTask implements Runnable {
    final GestureCheckActivity activity;

    DismissDialogTask(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissCDialog();
    }
}
