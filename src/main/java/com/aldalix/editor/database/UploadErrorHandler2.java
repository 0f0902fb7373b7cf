/*
 * Handles an Rx error during upload by notifying the UploadManager's callback of the failure, then
 * printing the throwable's stack trace.
 */
package com.aldalix.editor.database;

import io.reactivex.functions.Consumer;

class UploadErrorHandler2 implements Consumer<Throwable> {
    final UploadManager uploadManager;

    UploadErrorHandler2(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        uploadManager.callback.onUploadError();
        throwable.printStackTrace();
    }
}
