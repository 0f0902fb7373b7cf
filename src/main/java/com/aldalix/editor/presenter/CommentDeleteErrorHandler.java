/*
 * Error path for deleting a comment in MomentPresenter: it reports a delete error to the view,
 * then prints the stack trace.
 */
package com.aldalix.editor.presenter;

import io.reactivex.functions.Consumer;

class CommentDeleteErrorHandler implements Consumer<Throwable> {
    final MomentPresenter presenter;

    CommentDeleteErrorHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.delCommentToNetError();
        throwable.printStackTrace();
    }
}
