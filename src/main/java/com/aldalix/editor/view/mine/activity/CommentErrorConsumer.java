/*
 * Error handler for a CommentActivity Rx stream; it only prints the throwable's stack trace, so a
 * failure brings no message or UI change.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class CommentErrorConsumer implements Consumer<Throwable> {

    final CommentActivity activity;

    CommentErrorConsumer(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
