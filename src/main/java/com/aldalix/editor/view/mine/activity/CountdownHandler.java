/*
 * Keeps the resend-code label on the phone login screen in step with the static
 * LoginByPhoneActivity.countdownSeconds counter. It ignores the message contents and rereads the
 * counter on each message it receives.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

    final LoginByPhoneActivity activity;

    CountdownHandler(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // At zero or below, the label goes back to the plain resend text and the button becomes
        // clickable again. Above zero, the remaining seconds are shown in parentheses, for example
        // "(42)" before the resend text.
        if (LoginByPhoneActivity.countdownSeconds <= 0) {
            if (activity.tvCode != null) {
                activity.tvCode.setText("重新发送");
                activity.tvCode.setClickable(true);
                activity.tvCode.setEnabled(true);
            }
        } else {
            if (activity.tvCode != null) {
                activity.tvCode.setText("(" + LoginByPhoneActivity.countdownSeconds + ")" + "重新发送");
            }
        }
    }
}
