/*
 * Reports a finished upload by calling onUploadFinish on the callback of the holder's controller.
 */
package com.aldalix.editor.database;

class UploadFinishRunnable implements Runnable {
    final UploadResultHandler holder;

    UploadFinishRunnable(UploadResultHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.controller.callback.onUploadFinish();
    }
}
