/*
 * RxJava error callback for the code verification request on the gesture login screen: it shows a
 * centred failure toast and logs the stack trace.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class LoginVerifyErrorConsumer implements Consumer<Throwable> {
    final GestureLoginActivity activity;

    LoginVerifyErrorConsumer(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Centre the toast, offset 120 pixels down, for this one message only.
        ToastUtils.setGravity(Gravity.CENTER, 0, 120);
        ToastUtils.showShort("验证失败，请检查网络");
        // restore the default toast position
        ToastUtils.setGravity(-1, -1, -1);
        throwable.printStackTrace();
    }
}
