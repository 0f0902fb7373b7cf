/*
 * When a comment request fails, shows the adapter's empty view only if no comments are listed yet,
 * so rows loaded earlier stay visible; the error is printed.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class CommentLoadErrorConsumer implements Consumer<Throwable> {

    final CommentActivity activity;

    CommentLoadErrorConsumer(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        //没有评论
        if (activity.commentList.size() == 0) {
            activity.adapter.setShowEmptyView(true);
            activity.adapter.notifyDataSetChanged();
        }
        throwable.printStackTrace();
    }
}
