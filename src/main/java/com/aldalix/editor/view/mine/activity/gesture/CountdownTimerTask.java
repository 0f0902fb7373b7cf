/*
 * Timer task that lowers the shared countdownSeconds by one on each run and asks the activity's
 * handler to redraw the button. It cancels itself once the count reaches zero or below.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final GestureCheckActivity activity;

    CountdownTimerTask(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GestureCheckActivity.countdownSeconds--;
        if (activity.mHandler != null) {
            activity.mHandler.sendEmptyMessage(0);
        }
        if (GestureCheckActivity.countdownSeconds <= 0) {
            cancel();
        }
    }
}
