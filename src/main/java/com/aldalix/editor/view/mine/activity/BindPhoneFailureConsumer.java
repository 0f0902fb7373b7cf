/*
 * Error callback for the bind-phone login request: it hides the progress dialog so the screen is
 * not left blocked, then prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class BindPhoneFailureConsumer implements Consumer<Throwable> {
    final BindPhoneActivity activity;

    BindPhoneFailureConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
