/*
 * Wraps a captured list of upload records so that UploadManager.syncSystemData can run with them
 * wherever this runnable is posted or executed.
 */
package com.aldalix.editor.database;

import java.util.List;

class SyncRunnable implements Runnable {
    final UploadManager syncer;
    final List uploads;

    SyncRunnable(UploadManager syncer, List uploads) {
        this.syncer = syncer;
        this.uploads = uploads;
    }

    @Override
    public void run() {
        this.syncer.syncSystemData(this.uploads);
    }
}
