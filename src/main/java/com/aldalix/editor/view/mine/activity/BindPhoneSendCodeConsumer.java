/*
 * On a successful send-code reply, locks the code button and starts a 60-second countdown on the
 * activity's Timer. BindPhoneCountdownTask lowers the counter and BindPhoneCountdownHandler
 * redraws the button. An error reply only toasts the server message.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.Timer;

class BindPhoneSendCodeConsumer implements Consumer<BaseBean> {
    final BindPhoneActivity activity;

    BindPhoneSendCodeConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            ToastUtils.showShort("发送成功");
            this.activity.tvCode.setClickable(false);
            // Cancels any earlier task first, so a repeated send does not leave two tasks
            // decrementing the shared counter.
            if (BindPhoneActivity.countdownTask != null) {
                BindPhoneActivity.countdownTask.cancel();
            }
            if (this.activity.timer == null) {
                this.activity.timer = new Timer();
            }
            BindPhoneActivity.countdownSeconds = 60;
            this.activity.tvCode.setText("(" + BindPhoneActivity.countdownSeconds + ")重新发送");
            BindPhoneActivity.countdownTask = new BindPhoneCountdownTask(this);
            // The first tick comes after 1000 ms and then one every 1000 ms: 60 becomes 59 after
            // one second and reaches 0 after sixty ticks.
            this.activity.timer.schedule(BindPhoneActivity.countdownTask, 1000, 1000);
            return;
        }
        ToastUtils.showShort(baseBean.getMsg());
    }
}
