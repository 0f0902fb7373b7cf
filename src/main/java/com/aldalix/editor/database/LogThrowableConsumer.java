/*
 * Error consumer that only prints the stack trace; unlike the other upload error handlers, it does
 * not call onUploadError.
 */
package com.aldalix.editor.database;

import io.reactivex.functions.Consumer;

class LogThrowableConsumer implements Consumer<Throwable> {
    final UploadManager uploadManager;

    LogThrowableConsumer(UploadManager uploadManager) { this.uploadManager = uploadManager; }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
