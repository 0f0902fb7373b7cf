/*
 * Handles errors from the sync stream. It notifies MainActivity through synError, then prints the
 * stack trace of the Throwable.
 */
package com.aldalix.editor.view.main.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class SynErrorConsumer2 implements Consumer<Throwable> {
    final MainActivity activity;

    SynErrorConsumer2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        activity.synError();
        throwable.printStackTrace();
    }
}
