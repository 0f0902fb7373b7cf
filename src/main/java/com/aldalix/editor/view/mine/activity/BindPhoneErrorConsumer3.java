/*
 * RxJava error callback for the phone-binding request that shows a short "binding failed" toast
 * and prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class BindPhoneErrorConsumer3 implements Consumer<Throwable> {
    final BindPhoneActivity activity;
    BindPhoneErrorConsumer3(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("绑定失败");
        // Closing the shared progress dialog here means a failed request does not leave the dialog
        // on screen.
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
