/*
 * Posted by DeleteUploadConsumer when the server reports an error; it calls onUploadError on that
 * consumer's UploadManager callback.
 */
package com.aldalix.editor.database;

class UploadDataErrorRunnable implements Runnable {
    final DeleteUploadConsumer uploadConsumer;

    UploadDataErrorRunnable(DeleteUploadConsumer uploadConsumer) {
        this.uploadConsumer = uploadConsumer;
    }

    @Override
    public void run() {
        this.uploadConsumer.presenter.callback.onUploadError();
    }
}
