/*
 * Error handler for the send-code request that shows a network-failure toast and prints the stack
 * trace, leaving the button and countdown unchanged.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class SendCodeErrorConsumer implements Consumer<Throwable> {
    final GestureLoginActivity activity;

    SendCodeErrorConsumer(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("发送失败，请检查网络");
        throwable.printStackTrace();
    }
}
