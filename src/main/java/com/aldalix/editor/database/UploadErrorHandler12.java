/*
 * Throwable consumer for an upload request. It calls the UploadManager callback's onUploadError,
 * then prints the stack trace.
 */
package com.aldalix.editor.database;

import io.reactivex.functions.Consumer;

class UploadErrorHandler12 implements Consumer<Throwable> {
    final UploadManager uploader;

    UploadErrorHandler12(UploadManager dataManager) {
        this.uploader = dataManager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        uploader.callback.onUploadError();
        throwable.printStackTrace();
    }
}
