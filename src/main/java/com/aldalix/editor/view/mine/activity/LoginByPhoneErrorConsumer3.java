/*
 * Error callback for the phone-login requests: it dismisses the progress dialog so the screen is
 * usable again and prints the stack trace. No message is shown to the user.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginByPhoneErrorConsumer3 implements Consumer<Throwable> {
    final LoginByPhoneActivity activity;

    LoginByPhoneErrorConsumer3(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
