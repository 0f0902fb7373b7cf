/*
 * Login failure handler: it closes the progress dialog, shows a short 登录失败 toast and prints the
 * stack trace.
 */
package com.aldalix.editor.database;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginErrorConsumer implements Consumer<Throwable> {
    final LoginManager presenter;

    LoginErrorConsumer(LoginManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort("登录失败");
        throwable.printStackTrace();
    }
}
