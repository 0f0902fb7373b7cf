/*
 * Turns AppUpdater download progress into whole percentages and posts them to the checker's
 * handler as what=1 messages. Once 100 is reached, it also posts a what=0 message, which
 * UpdateMessageHandler turns into the install prompt. Posting through the handler runs the view
 * updates on that handler's thread.
 */
package com.aldalix.editor.utils;

import android.os.Message;

final class DownloadProgressForwarder implements AppUpdater.ProgressListener {
    final DownloadClickListener2 clickListener;

    DownloadProgressForwarder(DownloadClickListener2 listener) {
        this.clickListener = listener;
    }

    @Override  // com.aldalix.editor.utils.AppUpdater$ProgressListener
    public void downloadingProgress(long length, int completeLength) {
        Message msg;
        // Example: 512 of 2048 gives 25. The cast truncates, so 100 appears only when
        // completeLength reaches length.
        int fileSizeDownloaded = (int) (((((float) completeLength) * 1.0f) / ((float) length)) * 100.0f);
        if (this.clickListener.holder.handler != null) {
            msg = this.clickListener.holder.handler.obtainMessage();
            msg.what = 1;
            msg.obj = Integer.valueOf(fileSizeDownloaded);
            this.clickListener.holder.handler.sendMessage(msg);
        }
        // The finish message is sent 100 ms later, so it arrives after the final progress message.
        if (fileSizeDownloaded == 100 && this.clickListener.holder.handler != null) {
            this.clickListener.holder.handler.sendEmptyMessageDelayed(0, 100);
        }
    }
}
