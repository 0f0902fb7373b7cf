/*
 * Handles the send-code response for GestureLoginActivity. On success it locks the resend button
 * and restarts the shared one-second countdown; otherwise it shows the server's message.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.Timer;

class SendCodeSuccessConsumer implements Consumer<BaseBean> {
    final GestureLoginActivity activity;

    SendCodeSuccessConsumer(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean bean) throws Exception {
        if (bean.noError()) {
            ToastUtils.showShort("发送成功");
            // Requires codeButton to be set already, which the phone dialog does when it is shown.
            this.activity.codeButton.setClickable(false);
            // The old task is cancelled first so two tasks never tick the static counter together.
            if (GestureLoginActivity.task != null) {
                GestureLoginActivity.task.cancel();
            }
            if (this.activity.timer == null) {
                this.activity.timer = new Timer();
            }
            GestureLoginActivity.countdownSeconds = 60;
            this.activity.codeButton.setText("(" + GestureLoginActivity.countdownSeconds + ")重新发送");
            // A new task each time, since a cancelled TimerTask cannot be scheduled again; first
            // tick after one second, then one every second.
            GestureLoginActivity.task = new CountdownTask2(this);
            this.activity.timer.schedule(GestureLoginActivity.task, 1000, 1000);
            return;
        }
        // On a server error only the message is shown, so the button and any running countdown
        // stay as they were.
        ToastUtils.showShort(bean.getMsg());
    }
}
