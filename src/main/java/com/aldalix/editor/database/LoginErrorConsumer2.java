/*
 * Error handler for the IM sign request started by LoginManager.fetchSign: it shows a login-failed
 * toast, closes the progress dialog and prints the stack trace.
 */
package com.aldalix.editor.database;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginErrorConsumer2 implements Consumer<Throwable> {
    final LoginManager loginManager;

    LoginErrorConsumer2(LoginManager manager) {
        this.loginManager = manager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("登录失败");
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
