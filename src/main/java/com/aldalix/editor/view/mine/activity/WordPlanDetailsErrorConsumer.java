/*
 * Error handler for a word plan request on the details screen. It only prints the stack trace, so
 * nothing on screen or in storage changes here.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class WordPlanDetailsErrorConsumer implements Consumer<Throwable> {
    final WordPlanDetailsActivity activity;

    WordPlanDetailsErrorConsumer(WordPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
