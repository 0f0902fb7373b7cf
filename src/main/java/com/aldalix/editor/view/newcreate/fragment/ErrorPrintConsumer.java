/*
 * RxJava error consumer whose only action is printing the stack trace; it behaves the same as
 * ErrorLogConsumer.
 */
package com.aldalix.editor.view.newcreate.fragment;

import io.reactivex.functions.Consumer;

/**
 * 打印错误
 */
class ErrorPrintConsumer implements Consumer<Throwable> {
    final NewCreateFragment fragment;

    ErrorPrintConsumer(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
