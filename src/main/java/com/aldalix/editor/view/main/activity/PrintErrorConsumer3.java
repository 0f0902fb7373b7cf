/*
 * An error consumer for MainActivity's RxJava chains. It only prints the stack trace and leaves
 * activity state as it was.
 */
package com.aldalix.editor.view.main.activity;

import io.reactivex.functions.Consumer;

class PrintErrorConsumer3 implements Consumer<Throwable> {
    final MainActivity activity;

    PrintErrorConsumer3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        e.printStackTrace();
    }
}
