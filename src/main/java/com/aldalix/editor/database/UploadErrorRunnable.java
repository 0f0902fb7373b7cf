/*
 * Reports an upload error by calling onUploadError on the callback of the holder's controller.
 */
package com.aldalix.editor.database;

class UploadErrorRunnable implements Runnable {
    final UploadResultHandler holder;

    UploadErrorRunnable(UploadResultHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.controller.callback.onUploadError();
    }
}
