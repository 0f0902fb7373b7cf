/*
 * Same steps as ChangePhoneCodeTimerTask: each run lowers the static countdownSeconds by one and
 * posts a redraw message to mHandler.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class ChangePhoneCodeTimerTask2 extends TimerTask {
    final ChangePhoneCodeActivity activity;

    ChangePhoneCodeTimerTask2(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChangePhoneCodeActivity.countdownSeconds--;
        if (activity.mHandler != null) {
            activity.mHandler.sendEmptyMessage(0);
        }
        // The task stops itself once the count is at or below zero, so starting from 60 gives 60
        // ticks.
        if (ChangePhoneCodeActivity.countdownSeconds <= 0) {
            this.cancel();
        }
    }
}
