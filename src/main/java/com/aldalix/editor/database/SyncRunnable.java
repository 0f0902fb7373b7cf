package com.aldalix.editor.database;

import java.util.List;

/**
 * Runs syncSystemData on the given upload list, on whatever thread executes this runnable.
 */
class SyncRunnable implements Runnable {
    final UploadManager syncer;
    final List uploads;

    SyncRunnable(UploadManager zb, List list) {
        this.syncer = zb;
        this.uploads = list;
    }

    @Override
    public void run() {
        this.syncer.syncSystemData(this.uploads);
    }
}
