/*
 * Error consumer for MomentPresenter requests that only prints the stack trace; the view is not
 * notified.
 */
package com.aldalix.editor.presenter;

import io.reactivex.functions.Consumer;

class ErrorLogHandler implements Consumer<Throwable> {
    final MomentPresenter presenter;

    ErrorLogHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
