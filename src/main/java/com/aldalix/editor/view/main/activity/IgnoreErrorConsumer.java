/*
 * An RxJava error consumer that only prints the stack trace. The stored MainActivity is never
 * used, and no state changes on failure.
 */
package com.aldalix.editor.view.main.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class IgnoreErrorConsumer implements Consumer<Throwable> {
    final MainActivity activity;

    IgnoreErrorConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Throwable e) throws Exception {
        e.printStackTrace();
    }
}
