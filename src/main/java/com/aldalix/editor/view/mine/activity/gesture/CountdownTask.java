/*
 * Timer task that decrements GestureLoginActivity's shared static countdown on each tick, sends
 * message 0 to that activity's handler, and cancels itself once the count reaches zero or below.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final GestureLoginActivity activity;

    CountdownTask(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GestureLoginActivity.countdownSeconds = GestureLoginActivity.countdownSeconds - 1;
        if (this.activity.mHandler != null) {
            this.activity.mHandler.sendEmptyMessage(0);
        }
        if (GestureLoginActivity.countdownSeconds <= 0) {
            cancel();
        }
    }
}
