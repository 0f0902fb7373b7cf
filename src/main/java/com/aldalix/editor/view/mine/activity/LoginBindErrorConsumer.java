/*
 * Error handler for a bind request on the phone login screen. It shows the "绑定失败" toast, closes
 * the progress dialog so the screen responds again, and prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginBindErrorConsumer implements Consumer<Throwable> {
    final LoginByPhoneActivity activity;

    LoginBindErrorConsumer(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("绑定失败");
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
