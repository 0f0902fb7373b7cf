/*
 * Per-second tick for the change-phone code countdown: it lowers the static seconds count, posts
 * message 0 to the activity's handler to redraw, and stops itself once the count is zero or below.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class ChangePhoneCodeCountdownTask extends TimerTask {
    final ChangePhoneCodeActivity activity;

    ChangePhoneCodeCountdownTask(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChangePhoneCodeActivity.countdownSeconds--;
        if (this.activity.mHandler != null) {
            this.activity.mHandler.sendEmptyMessage(0);
        }
        if (ChangePhoneCodeActivity.countdownSeconds <= 0) {
            cancel();
        }
    }
}
