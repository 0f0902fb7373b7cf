/*
 * Upload error consumer: it reports onUploadError on UploadManager's callback and then prints the
 * stack trace. The callback must be non-null.
 */
package com.aldalix.editor.database;

import io.reactivex.functions.Consumer;

/**
 * 上传错误日志
 */
class UploadErrorLogger implements Consumer<Throwable> {
    final UploadManager uploadManager;

    UploadErrorLogger(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        uploadManager.callback.onUploadError();
        throwable.printStackTrace();
    }
}
