/*
 * Error callback that shows a short "cancellation failed" toast and prints the stack trace. It
 * swallows the throwable instead of rethrowing it.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class LogoutErrorConsumer implements Consumer<Throwable> {

    final SettingActivity activity;

    LogoutErrorConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("注销失败");
        throwable.printStackTrace();
    }
}
