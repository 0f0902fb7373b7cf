/*
 * Timer tick that decrements the static RegisterActivity.countdown, which every instance shares,
 * and sends message 0 to mHandler when it is set. The task cancels itself once the count is at or
 * below 0.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class ResetCountdownTask extends TimerTask {

    final RegisterActivity activity;

    ResetCountdownTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RegisterActivity.countdown--;
        if (activity.mHandler != null) {
            activity.mHandler.sendEmptyMessage(0);
        }
        if (RegisterActivity.countdown <= 0) {
            this.cancel();
        }
    }
}
