/*
 * Error consumer for the cover change Rx stream. It only prints the stack trace, so the screen
 * stays as it was and the user sees no message.
 */
package com.aldalix.editor.view.create.activity;

import io.reactivex.functions.Consumer;

class ChangeCoverErrorConsumer implements Consumer<Throwable> {
    final ChangeBookCoverActivity activity;

    ChangeCoverErrorConsumer(ChangeBookCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
