/*
 * Upload failure handler that defers the callback by posting UploadErrorRunnable2 to a Handler on
 * the current thread, which must have a Looper; the stack trace prints immediately.
 */
package com.aldalix.editor.database;

import android.os.Handler;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorPoster implements Consumer<Throwable> {
final UploadManager controller;

UploadErrorPoster(final UploadManager controller) {
        this.controller = controller;
        }

@Override
public void accept(@NonNull final Throwable throwable) throws Exception {
        new Handler().post(new UploadErrorRunnable2(this));
        throwable.printStackTrace();
        }
}
