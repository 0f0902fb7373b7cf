/*
 * Error path for posting a moment comment in MomentPresenter: it reports a commit error to the
 * view, then prints the stack trace.
 */
package com.aldalix.editor.presenter;

import io.reactivex.functions.Consumer;

class CommentCommitErrorHandler implements Consumer<Throwable> {
    final MomentPresenter presenter;

    CommentCommitErrorHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.commitCommentToNetError();
        throwable.printStackTrace();
    }
}
