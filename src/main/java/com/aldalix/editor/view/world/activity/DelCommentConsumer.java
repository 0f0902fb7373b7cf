/*
 * Handles the server reply to deleting a comment, keeping the comment id and list position from
 * the request and passing them back to MyWorldDetailsActivity on success.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class DelCommentConsumer implements Consumer<BaseBean> {

    final int commentId;
    final int position;
    final MyWorldDetailsActivity activity;

    DelCommentConsumer(MyWorldDetailsActivity myWorldDetailsActivity, int i, int j) {
        activity = myWorldDetailsActivity;
        commentId = i;
        position = j;
    }

    @Override
    public void accept(BaseBean BaseBean) throws Exception {
        // Only a non-null, error-free reply counts as success; a null or error reply goes to
        // delCommentToNetError.
        if (BaseBean != null && BaseBean.noError()) {
            activity.delCommentToNetSuccess(commentId, position);
        } else {
            activity.delCommentToNetError();
        }
    }
}
