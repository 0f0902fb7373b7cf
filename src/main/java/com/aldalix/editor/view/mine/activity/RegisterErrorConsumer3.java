/*
 * Error callback for registration requests. It closes the shared progress dialog before printing
 * the stack trace, so a failed request does not leave the progress dialog showing.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class RegisterErrorConsumer3 implements Consumer<Throwable> {

    final RegisterActivity activity;

    RegisterErrorConsumer3(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();

    }
}
