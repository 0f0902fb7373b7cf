/*
 * Handler that redraws the activity's code button from the shared static countdownSeconds each
 * time a message arrives. The timer tasks post these messages. The default constructor ties it to
 * the looper of the thread that creates it.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Handler;
import android.os.Message;

class ChangePhoneCodeHandler extends Handler {
    final ChangePhoneCodeActivity activity;

    ChangePhoneCodeHandler(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // At zero or below, the button shows the plain resend label and becomes clickable again.
        // Otherwise the remaining seconds come first, so 42 shows (42)重新发送. A null tvCode skips
        // both branches.
        if (ChangePhoneCodeActivity.countdownSeconds <= 0 && activity.tvCode != null) {
            activity.tvCode.setText("重新发送");
            activity.tvCode.setClickable(true);
            activity.tvCode.setEnabled(true);
        }else if (activity.tvCode != null) {
            activity.tvCode.setText("(" + ChangePhoneCodeActivity.countdownSeconds + ")重新发送");
        }
    }
}
