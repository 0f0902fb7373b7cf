package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

/**
 * A failed comment request of CommentActivity is only printed; the list stays as it was.
 */
class StackTraceConsumer implements Consumer<Throwable> {
    final CommentActivity activity;

    StackTraceConsumer(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
