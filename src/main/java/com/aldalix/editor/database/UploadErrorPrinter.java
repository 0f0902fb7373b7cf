/*
 * Upload error consumer: it calls onUploadError on UploadManager's callback first and then prints
 * the stack trace. The callback must be non-null.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorPrinter implements Consumer<Throwable> {
    final UploadManager uploadManager;

    UploadErrorPrinter(UploadManager uploadManager) { this.uploadManager = uploadManager; }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        uploadManager.callback.onUploadError();
        throwable.printStackTrace();
    }
}
