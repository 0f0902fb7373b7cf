/*
 * Runs on a worker thread started by UploadDataConsumer and calls UploadManager.deleteOutline once
 * per record it was given, in list order.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import java.util.Iterator;
import java.util.List;

/**
 * Sends each given outline delete (type 23) in turn on the thread it runs on.
 */
class UploadRunnable implements Runnable {
    final UploadDataConsumer consumer;
    /**
     * Raw list that must hold only UploadAllDataBean items; any other element makes the cast in
     * run throw and ends the loop.
     */
    final List uploads;

    UploadRunnable(UploadDataConsumer uploaddataconsumer, List uploads) {
        consumer = uploaddataconsumer;
        this.uploads = uploads;
    }

    @Override
    public void run()
    {
        for (Iterator iterator = uploads.iterator(); iterator.hasNext(); )
        {
            UploadAllDataBean uploadalldatabean = (UploadAllDataBean)iterator.next();
            consumer.uploader.deleteOutline(uploadalldatabean);
        }

    }
}
