/*
 * Runnable that walks a list of pending upload records and passes each one to
 * UploadManager.deleteOutline in list order, on whichever thread runs it.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import java.util.List;

class UploadAllRunnable implements Runnable {
    final UploadManager uploader;
    final List uploads;

    UploadAllRunnable(UploadManager uploadManager, List uploads) {
        this.uploader = uploadManager;
        this.uploads = uploads;
    }

    @Override
    public void run() {
        // The raw list is read as UploadAllDataBean elements; an element of another type would
        // throw ClassCastException in the loop.
        List<UploadAllDataBean> uploads = this.uploads;
        for (UploadAllDataBean data : uploads) {
            uploader.deleteOutline(data);
        }
    }
}
