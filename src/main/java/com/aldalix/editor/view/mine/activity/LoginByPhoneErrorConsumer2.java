/*
 * RxJava error callback for the phone login request. It shows a short "login failed" toast,
 * dismisses the shared progress dialog so it does not stay up, and prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginByPhoneErrorConsumer2 implements Consumer<Throwable> {
    final LoginByPhoneActivity activity;
    LoginByPhoneErrorConsumer2(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("登录失败");
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
