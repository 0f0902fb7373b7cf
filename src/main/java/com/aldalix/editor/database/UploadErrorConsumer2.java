/*
 * On a stream error, reports the upload as failed through the UploadManager callback, then prints
 * the stack trace.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorConsumer2 implements Consumer<Throwable> {
    final UploadManager uploader;

    UploadErrorConsumer2(UploadManager uploadmanager) {
        uploader = uploadmanager;
    }

    @Override
    public void accept(@NonNull Throwable throwable)
        throws Exception
    {
        uploader.callback.onUploadError();
        throwable.printStackTrace();
    }
}
