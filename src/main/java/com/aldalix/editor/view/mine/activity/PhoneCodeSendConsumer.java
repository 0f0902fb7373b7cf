/*
 * After the login verification code is sent, it starts a 60-second resend countdown. The code
 * button is made unclickable, any earlier static CountdownTask is cancelled, and a new task runs
 * on the activity's Timer every second after a one-second delay.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.Timer;

class PhoneCodeSendConsumer implements Consumer<BaseBean> {

    final LoginByPhoneActivity activity;

    PhoneCodeSendConsumer(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            ToastUtils.showShort("发送成功");
            activity.tvCode.setClickable(false);
            // countdownTask is static, so a task from an earlier send is stopped rather than left
            // running alongside the new one.
            if (LoginByPhoneActivity.countdownTask != null) {
                LoginByPhoneActivity.countdownTask.cancel();
            }
            // The Timer is created lazily and then reused across sends.
            if (activity.timer == null) {
                activity.timer = new Timer();
            }
            LoginByPhoneActivity.countdownSeconds = 60;
            activity.tvCode.setText("(" + LoginByPhoneActivity.countdownSeconds + ")重新发送");
            //每隔1秒发一次消息
            LoginByPhoneActivity.countdownTask = new CountdownTask(this);
            activity.timer.schedule(LoginByPhoneActivity.countdownTask, 1000, 1000);
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }
}
