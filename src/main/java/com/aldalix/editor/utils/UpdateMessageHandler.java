/*
 * Handler that applies download state to the update dialog held by UpdateChecker, using messages
 * from DownloadProgressForwarder. A what=1 message carries an Integer percentage for the progress
 * bar and text. A what=0 message switches the dialog to the install prompt and shows the buttons
 * again. Other codes are ignored.
 */
package com.aldalix.editor.utils;

import android.os.Handler;
import android.os.Message;

import com.aldalix.editor.R;

class UpdateMessageHandler extends Handler {
    final UpdateChecker holder;

    /**
     * The no-argument Handler constructor binds it to the creating thread's Looper, which must
     * exist.
     */
    UpdateMessageHandler(UpdateChecker checker) {
        this.holder = checker;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        int i = msg.what;
        if (i == 1) {
            // For what=1, obj must be a non-null Integer, or the unboxing throws.
            int length = (Integer) msg.obj;
            this.holder.progressBar.setProgress(length);
            this.holder.percentText.setText(length + "%");
            LogUtils.e("length: " + length);
        } else if (i == 0) {
            // 0 is View.VISIBLE and 8 is View.GONE: the buttons return and the progress row is
            // hidden.
            this.holder.bottomBtnLayout.setVisibility(0);
            this.holder.progressLayout.setVisibility(8);
            this.holder.updateTitleText.setText("安装包下载完成，是否立即安装？\n本次更新内容：");
            this.holder.titleText.setText("是否立即安装");
            this.holder.okButton.setText("立即安装");
            this.holder.dialogImage.setImageResource(R.drawable.tc_xz_tt_install);
            this.holder.cancelButton.setText("暂不安装");
        }
    }
}
