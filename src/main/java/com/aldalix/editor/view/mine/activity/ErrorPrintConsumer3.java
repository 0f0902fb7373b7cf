/*
 * RxJava error callback used with the comment screen: it prints the throwable's stack trace and
 * changes no screen state.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class ErrorPrintConsumer3 implements Consumer<Throwable> {

    final CommentActivity activity;

    ErrorPrintConsumer3(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
