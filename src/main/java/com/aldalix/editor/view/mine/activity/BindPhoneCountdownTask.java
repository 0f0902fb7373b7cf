/*
 * Timer tick for the bind-phone code countdown: it lowers the static seconds counter, asks the
 * handler to redraw, and cancels itself at zero or below.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class BindPhoneCountdownTask extends TimerTask {
    final BindPhoneSendCodeConsumer consumer;

    BindPhoneCountdownTask(BindPhoneSendCodeConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        // This runs on the Timer's background thread, so the UI change goes through mHandler
        // instead of being made here.
        BindPhoneActivity.countdownSeconds--;
        if (this.consumer.activity.mHandler != null) {
            this.consumer.activity.mHandler.sendEmptyMessage(0);
        }
        if (BindPhoneActivity.countdownSeconds <= 0) {
            cancel();
        }
    }
}
