/*
 * RxJava error consumer for a login request. It shows a short failure toast, closes the progress
 * dialog and prints the stack trace. These are the steps of LoginFailureConsumer, with toast and
 * dismiss swapped.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginFailedToastConsumer implements Consumer<Throwable> {


    final LoginActivity activity;

    LoginFailedToastConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("登录失败");
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
