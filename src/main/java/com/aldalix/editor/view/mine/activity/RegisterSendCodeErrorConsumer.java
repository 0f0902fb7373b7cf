/*
 * Error handler for the register screen's send-code call: it shows a short failure toast and
 * prints the stack trace, and it changes no state on the screen.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Send-code request of the register screen failed.
 */
class RegisterSendCodeErrorConsumer implements Consumer<Throwable> {
    final RegisterActivity activity;

    RegisterSendCodeErrorConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("发送失败");
        throwable.printStackTrace();
    }
}
