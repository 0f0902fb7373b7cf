/*
 * Posted by UploadErrorConsumer3 to report a failed upload by calling onUploadError on its
 * UploadManager's callback.
 */
package com.aldalix.editor.database;

class ThrowableUploadErrorRunnable implements Runnable {
    final UploadErrorConsumer3 consumer;

    ThrowableUploadErrorRunnable(UploadErrorConsumer3 consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.presenter.callback.onUploadError();
    }
}
