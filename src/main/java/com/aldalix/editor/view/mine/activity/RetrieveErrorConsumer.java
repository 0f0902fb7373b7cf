/*
 * Error callback for retrieval requests that only prints the stack trace, with no toast and no
 * dialog or view change.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class RetrieveErrorConsumer implements Consumer<Throwable> {
    final RetrieveActivity activity;

    RetrieveErrorConsumer(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
