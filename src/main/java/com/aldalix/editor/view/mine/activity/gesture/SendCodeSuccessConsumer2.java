/*
 * Handles the reply to the send-code request on the check screen. A reply with no error makes the
 * resend button unclickable and starts a 60-second countdown on the activity's timer. Any other
 * reply shows the server's message as a toast.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;

import java.util.Timer;

import io.reactivex.functions.Consumer;

class SendCodeSuccessConsumer2 implements Consumer<BaseBean> {
    final GestureCheckActivity activity;

    SendCodeSuccessConsumer2(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseEntity) throws Exception {
        if (baseEntity.noError()) {
            ToastUtils.showShort("发送成功");
            activity.codeButton.setClickable(false);
            // Any countdown still running is cancelled first, because countdownTask and
            // countdownSeconds are static and two live tasks would lower the same count twice per
            // second.
            if (GestureCheckActivity.countdownTask != null) {
                GestureCheckActivity.countdownTask.cancel();
            }
            if (activity.timer == null) {
                activity.timer = new Timer();
            }
            GestureCheckActivity.countdownSeconds = 60;
            activity.codeButton.setText("(" + GestureCheckActivity.countdownSeconds + ")重新发送");
            GestureCheckActivity.countdownTask = new SendCodeCountdownTask(this);
            // The first tick comes after one second, then one every second: the button shows (60)
            // at once, (59) a second later, and is clickable again when the count reaches 0.
            activity.timer.schedule(GestureCheckActivity.countdownTask, 1000, 1000);
        } else {
            ToastUtils.showShort(baseEntity.getMsg());
        }
    }
}
