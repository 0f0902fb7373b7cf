/*
 * Handles a failed comment-post stream: it calls the same commitCommentToNetError used for bad
 * replies, then prints the stack trace.
 */
package com.aldalix.editor.view.world.activity;

import io.reactivex.functions.Consumer;

class CommitCommentErrorConsumer implements Consumer<Throwable> {

    final MyWorldDetailsActivity activity;

    CommitCommentErrorConsumer(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.commitCommentToNetError();
        throwable.printStackTrace();
    }
}
