/*
 * Error path of the register screen's bind request: closes the progress dialog, shows a short
 * bind-failed toast and prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class RegisterBindErrorConsumer implements Consumer<Throwable> {

    final RegisterActivity activity;

    RegisterBindErrorConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort("绑定失败");
        throwable.printStackTrace();
    }

}
