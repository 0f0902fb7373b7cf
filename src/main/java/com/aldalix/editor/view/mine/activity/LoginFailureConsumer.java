/*
 * RxJava error consumer for a login request. It first closes the progress dialog, then shows a
 * short failure toast and prints the stack trace. LoginFailedToastConsumer does the same with the
 * first two steps reversed.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginFailureConsumer implements Consumer<Throwable> {
    final LoginActivity activity;

    LoginFailureConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort("登录失败");
        throwable.printStackTrace();
    }
}
