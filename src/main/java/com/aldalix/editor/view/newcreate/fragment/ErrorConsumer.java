/*
 * RxJava error consumer bound to the fragment; accept receives the Throwable and returns without
 * logging or rethrowing it.
 */
package com.aldalix.editor.view.newcreate.fragment;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    final NewCreateFragment fragment;
    ErrorConsumer(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
