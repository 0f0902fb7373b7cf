/*
 * Receives the download result from DownloadProgressHandler on the thread that created this
 * handler, and reports failure through the updater's downloadCallback and a toast.
 */
package com.aldalix.editor.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

class DownloadHandler extends Handler {
    final AppUpdater owner;

    DownloadHandler(AppUpdater view) {
        owner = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Code 1 carries the downloaded File; an empty path string counts as failure,
            // otherwise nothing more is done here.
            case 1:
                String msgObj = msg.obj.toString();
                if (TextUtils.isEmpty(msgObj)) {
                    if (owner.downloadCallback != null) {
                        owner.downloadCallback.onFailure();
                    }
                    ToastUtils.showShort("下载失败,请重新下载");
                    return;
                }
                break;

            // Any other code, including the 0 sent on failure, is handled as a failed download.
            default:
                if (owner.downloadCallback != null) {
                    owner.downloadCallback.onFailure();
                }
                ToastUtils.showShort("下载失败,请稍后重试");
                break;
        }
    }
}
