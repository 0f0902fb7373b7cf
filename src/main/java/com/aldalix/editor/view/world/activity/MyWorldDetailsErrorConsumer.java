/*
 * Error consumer for MyWorldDetailsActivity requests. It only prints the stack trace, and no
 * screen state or message changes on failure.
 */
package com.aldalix.editor.view.world.activity;

import io.reactivex.functions.Consumer;

class MyWorldDetailsErrorConsumer implements Consumer<Throwable> {

    private final MyWorldDetailsActivity activity;

    MyWorldDetailsErrorConsumer(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
