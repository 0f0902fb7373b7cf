/*
 * Error callback for the send-code request on the gesture check screen: it shows a network failure
 * toast and logs the stack trace. No countdown is started on this path.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class SendCodeErrorConsumer2 implements Consumer<Throwable> {
    final GestureCheckActivity activity;

    SendCodeErrorConsumer2(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("发送失败，请检查网络");
        throwable.printStackTrace();
    }
}
