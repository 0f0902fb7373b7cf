/*
 * Same body as UploadErrorConsumer2: a stream error is reported through callback.onUploadError,
 * then its stack trace is printed.
 */
package com.aldalix.editor.database;

import io.reactivex.functions.Consumer;

class UploadErrorHandler implements Consumer<Throwable> {
    final UploadManager uploader;

    UploadErrorHandler(UploadManager uploadmanager) {
        uploader = uploadmanager;
    }

    @Override
    public void accept(Throwable throwable)
        throws Exception
    {
        uploader.callback.onUploadError();
        throwable.printStackTrace();
    }
}
