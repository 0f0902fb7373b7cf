/*
 * Timer task that lowers the countdown shared through GestureLoginActivity on each run, asks the
 * activity's handler to redraw, and cancels itself once the count reaches zero or below.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import java.util.TimerTask;

class CountdownTask2 extends TimerTask {
    final SendCodeSuccessConsumer owner;

    CountdownTask2(SendCodeSuccessConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GestureLoginActivity.countdownSeconds--;
        if (owner.activity.mHandler != null) {
            owner.activity.mHandler.sendEmptyMessage(0);
        }
        if (GestureLoginActivity.countdownSeconds <= 0) {
            cancel();//计时结束
        }
    }
}
