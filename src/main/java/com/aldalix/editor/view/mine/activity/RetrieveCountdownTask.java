/*
 * Same tick as RetrieveCodeCountdownTask but holding the activity directly. Both decrement the
 * single static RetrieveActivity.time, so running both together would count down twice as fast.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class RetrieveCountdownTask extends TimerTask {
    final RetrieveActivity activity;

    RetrieveCountdownTask(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RetrieveActivity.time--;
        if (this.activity.mHandler != null) {
            this.activity.mHandler.sendEmptyMessage(0);
        }
        if (RetrieveActivity.time <= 0) {
            cancel();
        }
    }
}
