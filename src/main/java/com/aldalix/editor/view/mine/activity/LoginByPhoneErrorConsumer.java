/*
 * Error handler for a LoginByPhoneActivity Rx stream; it only prints the throwable's stack trace
 * and leaves the screen unchanged.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class LoginByPhoneErrorConsumer implements Consumer<Throwable> {

    final LoginByPhoneActivity activity;

    LoginByPhoneErrorConsumer(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
