/*
 * Timer task that lowers the phone login screen's countdownSeconds by one per run, signals
 * mHandler with message 0, and cancels itself once the count reaches zero or below.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class LoginCountdownTask extends TimerTask {
    final LoginByPhoneActivity activity;

    LoginCountdownTask(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        if (null != activity.mHandler) {
            activity.mHandler.sendEmptyMessage(0);
        }
        if (activity.countdownSeconds <= 0) {
            this.cancel();
        }
    }
}
