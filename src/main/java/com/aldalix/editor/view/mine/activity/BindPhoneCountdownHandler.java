/*
 * Updates the bind-phone code button from the shared static countdown each time a message arrives.
 * While seconds remain, it shows the count in the resend label; at zero it restores the plain
 * label and re-enables the button.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Handler;
import android.os.Message;

class BindPhoneCountdownHandler extends Handler {
    final BindPhoneActivity activity;

    BindPhoneCountdownHandler(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // This branch runs while the count is still positive or the view is gone, and the inner
        // null check keeps a detached view from being touched.
        if (BindPhoneActivity.countdownSeconds > 0 || this.activity.tvCode == null) {
            if (this.activity.tvCode != null) {
                this.activity.tvCode.setText("(" + BindPhoneActivity.countdownSeconds + ")重新发送");
            }
            return;
        }
        this.activity.tvCode.setText("重新发送");
        this.activity.tvCode.setClickable(true);
        this.activity.tvCode.setEnabled(true);
    }
}
