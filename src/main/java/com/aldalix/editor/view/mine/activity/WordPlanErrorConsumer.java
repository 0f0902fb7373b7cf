/*
 * Error handler for a word plan request on the plan screen that only prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class WordPlanErrorConsumer implements Consumer<Throwable> {
    final WordPlanActivity activity;

    WordPlanErrorConsumer(WordPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
