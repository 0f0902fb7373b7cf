/*
 * Error handler for a PostMomentActivity stream that only prints the stack trace; it shows nothing
 * to the user and changes no state.
 */
package com.aldalix.editor.view.world.activity;

import io.reactivex.functions.Consumer;

class PostMomentErrorConsumer2 implements Consumer<Throwable> {

    final PostMomentActivity activity;

    PostMomentErrorConsumer2(PostMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
