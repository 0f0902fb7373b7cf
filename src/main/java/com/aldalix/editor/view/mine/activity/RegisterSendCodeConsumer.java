/*
 * After RegisterActivity's send-code request succeeds, it makes the code button unclickable and
 * starts a 60-second countdown. RegisterCountdownTask drives that countdown on the activity's
 * Timer, while a failed response only shows a toast.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.Timer;

class RegisterSendCodeConsumer implements Consumer<BaseBean> {

    final RegisterActivity activity;

    RegisterSendCodeConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            ToastUtils.showShort("已发送");
            activity.tvCode.setClickable(false);
            // The earlier static task is cancelled before being replaced; two live tasks would
            // each decrement countdown, making it drop by two every second.
            if (RegisterActivity.countdownTask != null) {
                RegisterActivity.countdownTask.cancel();
            }
            if (activity.timer == null) {
                activity.timer = new Timer();
            }
            RegisterActivity.countdown = 60;
            activity.tvCode.setText("(" + RegisterActivity.countdown + ")重新发送");
            //每隔1秒发一次消息
            RegisterActivity.countdownTask = new RegisterCountdownTask(this);
            // The first tick comes after 1 s and then every 1 s; until then the button text
            // already shows (60).
            activity.timer.schedule(RegisterActivity.countdownTask, 1000, 1000);
        } else {
            ToastUtils.showShort("发送失败");
        }
    }
}
