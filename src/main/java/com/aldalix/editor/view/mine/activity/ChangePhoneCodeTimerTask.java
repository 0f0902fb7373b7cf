/*
 * Timer task that lowers the shared countdownSeconds by one on each run and posts an empty message
 * so mHandler redraws the button.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class ChangePhoneCodeTimerTask extends TimerTask {
    final ChangePhoneCodeActivity activity;

    ChangePhoneCodeTimerTask(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChangePhoneCodeActivity.countdownSeconds--;
        if (activity.mHandler != null) {
            activity.mHandler.sendEmptyMessage(0);
        }
        // The task cancels itself at zero, so a count starting at 60 sends 60 messages.
        if (ChangePhoneCodeActivity.countdownSeconds <= 0) {
            this.cancel();
        }
    }
}
