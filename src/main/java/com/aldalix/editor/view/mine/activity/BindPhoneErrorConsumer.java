/*
 * Handles a failed phone-binding request for BindPhoneActivity by closing the shared progress
 * dialog and printing the error's stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class BindPhoneErrorConsumer implements Consumer<Throwable> {
    final BindPhoneActivity activity;

    BindPhoneErrorConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The dialog is closed before the trace is printed, so the progress indicator never stays
        // open after a failure.
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
