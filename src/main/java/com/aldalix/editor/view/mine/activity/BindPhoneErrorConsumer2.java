/*
 * Handles an error from a bind-phone Rx stream by showing a short login-failure toast, closing the
 * shared progress dialog and printing the error's stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class BindPhoneErrorConsumer2 implements Consumer<Throwable> {
    private final BindPhoneActivity activity;

    BindPhoneErrorConsumer2(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ToastUtils.showShort("登录失败");
        DialogHelper.getInstance().dismissProgressDialog();
        e.printStackTrace();
    }
}
