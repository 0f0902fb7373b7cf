/*
 * Runs on the posting Handler's thread and reports the upload error through the poster's
 * UploadManager callback.
 */
package com.aldalix.editor.database;

class UploadErrorRunnable2 implements Runnable {
final UploadErrorPoster owner;

UploadErrorRunnable2(final UploadErrorPoster poster) {
        this.owner = poster;
        }

@Override
public void run() {
        this.owner.controller.callback.onUploadError();
        }
}
