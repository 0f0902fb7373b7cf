/*
 * Same per-second countdown step as CountdownTimerTask, but scheduled by SendCodeSuccessConsumer2
 * and reaching the activity through that consumer. It lowers the shared count, asks the handler to
 * redraw, and stops at zero.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import java.util.TimerTask;

class SendCodeCountdownTask extends TimerTask {
    final SendCodeSuccessConsumer2 consumer;

    SendCodeCountdownTask(SendCodeSuccessConsumer2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        GestureCheckActivity.countdownSeconds--;
        if (consumer.activity.mHandler != null) {
            consumer.activity.mHandler.sendEmptyMessage(0);
        }
        if (GestureCheckActivity.countdownSeconds <= 0) {
            cancel();
        }
    }
}
