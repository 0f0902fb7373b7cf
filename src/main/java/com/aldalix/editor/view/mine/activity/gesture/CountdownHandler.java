/*
 * Handler that redraws the resend-code button from the shared static countdownSeconds each time a
 * countdown timer task sends it a message.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final GestureCheckActivity activity;

    CountdownHandler(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // At zero or below, the button gets its plain resend label and is clickable and enabled
        // again. Any other value shows the remaining seconds, so 59 gives "(59)" in front of the
        // label.
        if (GestureCheckActivity.countdownSeconds <= 0 && activity.codeButton != null) {
            activity.codeButton.setText("重新发送");
            activity.codeButton.setClickable(true);
            activity.codeButton.setEnabled(true);
        } else if (activity.codeButton != null) {
            activity.codeButton.setText("(" + GestureCheckActivity.countdownSeconds + ")重新发送");
        }
    }
}
