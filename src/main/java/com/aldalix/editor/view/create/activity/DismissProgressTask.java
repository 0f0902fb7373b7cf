/*
 * Runnable posted by VolumeRestoreConsumer 300 ms after a failure message. It closes
 * DialogHelper's progress dialog.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.utils.DialogHelper;

class DismissProgressTask implements Runnable {
    final VolumeRestoreConsumer restoreTask;

    DismissProgressTask(VolumeRestoreConsumer restoreTask) {
        this.restoreTask = restoreTask;
    }

    @Override
    public void run() {
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
