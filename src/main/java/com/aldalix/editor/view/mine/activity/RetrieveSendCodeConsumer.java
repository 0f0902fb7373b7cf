/*
 * On a successful send-code reply on the retrieval screen, disables the code button and starts a
 * fresh 60-second countdown on the activity's Timer. An error reply only toasts the server
 * message.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.Timer;

class RetrieveSendCodeConsumer implements Consumer<BaseBean> {
    final RetrieveActivity activity;

    RetrieveSendCodeConsumer(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            ToastUtils.showShort("验证码已发送");
            this.activity.tvCode.setClickable(false);
            // Stops a still-running countdown, so a second send restarts from 60 instead of adding
            // a second decrementing task.
            if (RetrieveActivity.countdownTask != null) {
                RetrieveActivity.countdownTask.cancel();
            }
            if (this.activity.timer == null) {
                this.activity.timer = new Timer();
            }
            RetrieveActivity.time = 60;
            this.activity.tvCode.setText("(" + RetrieveActivity.time + ")重新发送");
            RetrieveActivity.countdownTask = new RetrieveCodeCountdownTask(this);
            // Delay and period are both 1000 ms, so the label shows (60) until the first tick
            // about one second later.
            this.activity.timer.schedule(RetrieveActivity.countdownTask, 1000, 1000);
            return;
        }
        ToastUtils.showShort(baseBean.getMsg());
    }
}
