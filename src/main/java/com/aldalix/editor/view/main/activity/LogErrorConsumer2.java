/*
 * An RxJava error consumer for MainActivity streams. It prints the throwable's stack trace and
 * leaves the activity untouched.
 */
package com.aldalix.editor.view.main.activity;

import io.reactivex.functions.Consumer;

class LogErrorConsumer2 implements Consumer<Throwable> {
    final MainActivity activity;

    LogErrorConsumer2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        e.printStackTrace();
    }
}
