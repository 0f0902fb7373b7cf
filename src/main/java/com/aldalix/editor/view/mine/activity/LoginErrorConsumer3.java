/*
 * RxJava error consumer for a login request. It closes the progress dialog and prints the stack
 * trace, but shows the user no message.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

/**
 * 登录错误处理
 */
class LoginErrorConsumer3 implements Consumer<Throwable> {

    final LoginActivity activity;

    LoginErrorConsumer3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
