/*
 * On a failed phone-login request, prints the error and closes the shared progress dialog without
 * showing a message.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class PhoneLoginErrorHandler implements Consumer<Throwable> {
    PhoneLoginErrorHandler(LoginByPhoneActivity activity) {
        this.activity = activity;
    }
    final LoginByPhoneActivity activity;
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        DialogHelper.getInstance().dismissProgressDialog();
    }
}
