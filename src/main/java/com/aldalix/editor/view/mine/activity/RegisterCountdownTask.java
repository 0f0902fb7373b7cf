/*
 * Timer tick for RegisterActivity's resend countdown. Each run decrements the shared static
 * countdown, posts message 0 to the activity's handler if one exists, and cancels itself once the
 * count reaches zero or below.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class RegisterCountdownTask extends TimerTask {

    final RegisterSendCodeConsumer owner;

    RegisterCountdownTask(RegisterSendCodeConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RegisterActivity.countdown--;
        if (owner.activity.mHandler != null){
            owner.activity.mHandler.sendEmptyMessage(0);
        }
        if (RegisterActivity.countdown <= 0) {
            cancel();
        }
    }
}
