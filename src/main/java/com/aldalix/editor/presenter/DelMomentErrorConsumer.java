/*
 * Handles an error thrown by the moment delete request the same way as a failed response, by
 * calling delMomentNetError, and then prints the stack trace.
 */
package com.aldalix.editor.presenter;

import io.reactivex.functions.Consumer;

class DelMomentErrorConsumer implements Consumer<Throwable> {
    final MomentPresenter presenter;

    DelMomentErrorConsumer(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.delMomentNetError();
        throwable.printStackTrace();
    }
}
