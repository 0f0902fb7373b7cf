/*
 * Turns a failed delete-comment stream into the same delCommentToNetError call used for bad
 * replies, then prints the stack trace.
 */
package com.aldalix.editor.view.world.activity;

import io.reactivex.functions.Consumer;

class DelCommentErrorConsumer implements Consumer<Throwable> {
    final MyWorldDetailsActivity activity;

    DelCommentErrorConsumer(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.delCommentToNetError();
        throwable.printStackTrace();
    }
}
