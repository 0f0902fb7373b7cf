/*
 * Error handler for upload requests. It reports onUploadError through UploadManager's callback and
 * then prints the stack trace, leaving the pending upload record untouched.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer<Throwable> {
    final UploadManager syncer;

    UploadErrorConsumer(UploadManager syncer) {
        this.syncer = syncer;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        this.syncer.callback.onUploadError();
        throwable.printStackTrace();
    }
}
