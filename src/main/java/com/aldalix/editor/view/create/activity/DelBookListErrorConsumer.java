/*
 * Error handler for a DelBookListActivity stream. It only prints the stack trace, so the screen
 * stays as it was.
 */
package com.aldalix.editor.view.create.activity;

import io.reactivex.functions.Consumer;

class DelBookListErrorConsumer implements Consumer<Throwable> {
    final DelBookListActivity activity;

    DelBookListErrorConsumer(DelBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        t.printStackTrace();
    }
}
