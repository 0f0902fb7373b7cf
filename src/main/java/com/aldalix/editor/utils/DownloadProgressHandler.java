/*
 * Bridges HttpClientManager's download callbacks to the updater: progress goes straight to
 * progressListener on the calling thread, while success and failure are posted as messages to the
 * DownloadHandler.
 */
package com.aldalix.editor.utils;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class DownloadProgressHandler extends HttpClientManager.DownloadListener2 {
    final AppUpdater owner;
    final Handler handler;

    DownloadProgressHandler(AppUpdater view, Handler handler) {
        owner = view;
        this.handler = handler;
    }

    @Override
    public void downloading(long total, int progress) {
        super.downloading(total, progress);
        owner.progressListener.downloadingProgress(total, progress);
    }

    @Override
    public void onFailure() {
        super.onFailure();
        if (handler !=null) {
            // Code 0 lands in DownloadHandler's default failure branch.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(File file) {
        super.onSuccess(file);
        if (handler !=null) {
            // obtainMessage takes a pooled Message already aimed at this handler; code 1 with the
            // File is the success case DownloadHandler checks.
            Message msg = handler.obtainMessage();
            msg.obj = file;
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
}
