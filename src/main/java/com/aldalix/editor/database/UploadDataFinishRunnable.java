/*
 * Posted by DeleteUploadConsumer after the local upload data is deleted with result 0; it calls
 * onUploadFinish on the UploadManager callback.
 */
package com.aldalix.editor.database;

class UploadDataFinishRunnable implements Runnable {
    final DeleteUploadConsumer uploadConsumer;

    UploadDataFinishRunnable(DeleteUploadConsumer uploadConsumer) {
        this.uploadConsumer = uploadConsumer;
    }

    @Override
    public void run() {
        this.uploadConsumer.presenter.callback.onUploadFinish();
    }
}
