/*
 * Handles the server reply for one batch of chapter creations in a chain that uploads batches one
 * at a time. On success it starts a thread to record the returned chapter ids, deletes this
 * pending upload record, drops the head batch and asks UploadManager to import the rest. A failed
 * reply reports onUploadError, and no further batch is requested.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.BatchCreateChapterBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class BatchChapterUploadHandler implements Consumer<BatchCreateChapterBean> {
    final UploadManager uploader;
    final UploadAllDataBean uploadData;
    /**
     * Batches still to send; the head is the batch this reply answers.
     */
    final List chapters;

    BatchChapterUploadHandler(UploadManager uploadManager, UploadAllDataBean uploadAllDataBean, List batchChapters) {
        this.uploader = uploadManager;
        this.uploadData = uploadAllDataBean;
        this.chapters = batchChapters;
    }

    @Override
    public void accept(BatchCreateChapterBean batchCreateChapterBean) throws Exception {

        if (batchCreateChapterBean.noError() && batchCreateChapterBean != null && batchCreateChapterBean.getContent() != null) {
            List<BatchCreateChapterBean.ContentBean> contents = batchCreateChapterBean.getContent();

            if (contents != null && contents.size() > 0) {
                // The id sync runs on its own thread, so the next batch is requested without
                // waiting for it.
                new Thread(new ChapterIdSyncTask(BatchChapterUploadHandler.this, contents)).start();
            }
            BookDbManager.getInstance().delUploadData(uploadData);
            // The head is removed before importChapters so the chain moves on to the next batch.
            chapters.remove(0);
            uploader.importChapters(chapters);
        } else {
            uploader.callback.onUploadError();
        }
    }
}
