package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import java.util.Iterator;
import java.util.List;

/**
 * Sends each given batch outline delete (type 1002) in turn on the thread it runs on.
 */
class ChapterUploadRunnable implements Runnable {
    final UploadDataConsumer consumer;
    final List uploads;

    ChapterUploadRunnable(UploadDataConsumer uploaddataconsumer, List uploads) {
        consumer = uploaddataconsumer;
        this.uploads = uploads;
    }

    @Override
    public void run() {
        for (Iterator iterator = uploads.iterator(); iterator.hasNext(); ) {
            UploadAllDataBean uploadalldatabean = (UploadAllDataBean)iterator.next();
            consumer.uploader.deleteOutlines(uploadalldatabean);
        }
    }
}
