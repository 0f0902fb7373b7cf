/*
 * Stream error handler for UploadManager that posts a ThrowableUploadErrorRunnable, so
 * onUploadError runs through a Handler, and then prints the stack trace.
 */
package com.aldalix.editor.database;

import android.os.Handler;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorConsumer3 implements Consumer<Throwable> {
    final UploadManager presenter;

    UploadErrorConsumer3(UploadManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // The no-argument Handler uses the current thread's looper, so accept must run on a thread
        // that has one.
        new Handler().post(new ThrowableUploadErrorRunnable(this));
        throwable.printStackTrace();
    }
}
