/*
 * Error consumer for an upload stream. It tells the UploadManager callback onUploadError first,
 * then prints the throwable's stack trace.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorHandler02 implements Consumer<Throwable> {
    final UploadManager uploader;

    UploadErrorHandler02(UploadManager dataManager) {
        this.uploader = dataManager;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        uploader.callback.onUploadError();
        throwable.printStackTrace();
    }
}
