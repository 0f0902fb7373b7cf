/*
 * Upload error consumer: it reports the failure through onUploadError on UploadManager's callback
 * and then prints the stack trace. The callback must be non-null.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 上传-错误回调
 */
class UploadErrorReporter implements Consumer<Throwable> {
    final UploadManager uploadManager;

    UploadErrorReporter(UploadManager uploadManager) { this.uploadManager = uploadManager; }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        uploadManager.callback.onUploadError();
        throwable.printStackTrace();
    }
}
