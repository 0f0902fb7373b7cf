/*
 * RxJava error consumer that only prints the throwable's stack trace, so a failed stream ends
 * without changing any fragment state.
 */
package com.aldalix.editor.view.newcreate.fragment;

import io.reactivex.functions.Consumer;

/**
 * 打印错误
 */
class ErrorLogConsumer implements Consumer<Throwable> {
    final NewCreateFragment fragment;

    ErrorLogConsumer(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
