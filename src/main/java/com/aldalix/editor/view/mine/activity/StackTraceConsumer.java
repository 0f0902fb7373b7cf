package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

/**
 * Error handler that only prints the stack trace. The activity reference is kept but not used.
 */
class StackTraceConsumer implements Consumer<Throwable> {

    final CommentActivity activity;

    StackTraceConsumer(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
