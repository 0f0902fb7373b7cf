/*
 * Error callback that only prints the stack trace. Unlike BindPhoneFailureConsumer, it leaves any
 * progress dialog open and the screen untouched.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class BindPhonePrintErrorConsumer implements Consumer<Throwable> {
    final BindPhoneActivity activity;

    BindPhonePrintErrorConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
