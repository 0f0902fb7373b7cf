/*
 * Error callback for LoginActivity requests: it closes the progress dialog so the screen is not
 * left blocked, then prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginErrorConsumer2 implements Consumer<Throwable> {
    final LoginActivity activity;

    LoginErrorConsumer2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
