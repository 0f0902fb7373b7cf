/*
 * Updates RegisterActivity's resend-code label from the static countdown whenever a message
 * arrives, and makes the label clickable again once the count reaches zero.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Handler;
import android.os.Message;

class CodeCountdownHandler extends Handler {
    final RegisterActivity activity;

    CodeCountdownHandler(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // For a count of 0 or below, the label resets to a plain resend prompt and turns clickable
        // and enabled again. For a count of 5, it reads "(5)重新发送". A missing tvCode skips both
        // branches.
        if (RegisterActivity.countdown <= 0 && activity.tvCode != null) {
            activity.tvCode.setText("重新发送");
            activity.tvCode.setClickable(true);
            activity.tvCode.setEnabled(true);
            return;
        } else if (activity.tvCode != null) {
            activity.tvCode.setText("(" + RegisterActivity.countdown + ")重新发送");
        }
    }
}
