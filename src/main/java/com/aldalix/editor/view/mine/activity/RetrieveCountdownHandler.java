/*
 * Redraws the retrieve screen's code button from the static RetrieveActivity.time whenever a
 * message arrives.
 */
package com.aldalix.editor.view.mine.activity;

import android.os.Handler;
import android.os.Message;

class RetrieveCountdownHandler extends Handler {
    final RetrieveActivity activity;

    RetrieveCountdownHandler(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // At zero or below, the button shows the resend label and is clickable and enabled again.
        // A time of 30 shows (30)重新发送 instead. A null tvCode skips both branches.
        if (RetrieveActivity.time <= 0 && activity.tvCode != null) {
            activity.tvCode.setText("重新发送");
            activity.tvCode.setClickable(true);
            activity.tvCode.setEnabled(true);
        }else if (activity.tvCode != null) {
            activity.tvCode.setText("(" + RetrieveActivity.time + ")重新发送");
        }
    }
}
