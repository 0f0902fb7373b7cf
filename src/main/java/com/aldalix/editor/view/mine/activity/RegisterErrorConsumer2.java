/*
 * Error handler for a RegisterActivity Rx stream; it only prints the throwable's stack trace and
 * changes nothing on screen.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class RegisterErrorConsumer2 implements Consumer<Throwable> {

    final RegisterActivity activity;

    RegisterErrorConsumer2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
