/*
 * Converts file-download progress callbacks into messages on parent.holder.handler: each update
 * sends message 1 carrying a whole percentage, and reaching 100 also sends message 0 after a
 * delay.
 */
package com.aldalix.editor.utils;

import android.os.Message;

class DownloadProgressListener implements AppUpdater.ProgressListener {
    final DownloadClickListener parent;

    DownloadProgressListener(DownloadClickListener downloadClickListener) {
        this.parent = downloadClickListener;
    }

    /**
     * The percentage is computed in float and truncated by the int cast, so 512 of 1024 gives 50,
     * while 1023 of 1024 gives 99.
     */
    @Override
    public void downloadingProgress(long total_length, int download_length) {
        //通过Handler发送下载进度
        int progress = (int) ((download_length * 1.0f / total_length) * 100);
        if (parent.holder.handler != null) {
            Message m = parent.holder.handler.obtainMessage();
            m.what = 1;
            m.obj = progress;
            parent.holder.handler.sendMessage(m);
        }
        // Only exactly 100 triggers this. The message 0 arrives half a second after the final
        // message 1.
        if (progress == 100) {//下载完成
            if (parent.holder.handler != null) {
                parent.holder.handler.sendEmptyMessageDelayed(0, 500);
            }
        }
    }
}
