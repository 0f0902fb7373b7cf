/*
 * Error handler for a RegisterActivity request. It first closes the progress dialog, so a failure
 * does not leave it on screen, and then prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class RegisterProgressErrorConsumer implements Consumer<Throwable> {

    final RegisterActivity activity;

    RegisterProgressErrorConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
