/*
 * Per-second tick for the retrieval code countdown started by RetrieveSendCodeConsumer: it lowers
 * the static time, posts a redraw message to the handler, and cancels at zero.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class RetrieveCodeCountdownTask extends TimerTask {
    final RetrieveSendCodeConsumer consumer;

    RetrieveCodeCountdownTask(RetrieveSendCodeConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        RetrieveActivity.time--;
        if (this.consumer.activity.mHandler != null) {
            this.consumer.activity.mHandler.sendEmptyMessage(0);
        }
        if (RetrieveActivity.time <= 0) {
            cancel();
        }
    }
}
