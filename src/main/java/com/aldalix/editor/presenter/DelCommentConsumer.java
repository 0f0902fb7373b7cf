/*
 * Reports the result of a comment delete request to the MomentPresenter's view. A non-null,
 * error-free response passes the comment id and its list position to delCommentToNetSuccess.
 * Anything else, including a null response, calls delCommentToNetError.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.base.bean.BaseBean;

class DelCommentConsumer implements io.reactivex.functions.Consumer<BaseBean> {
    final MomentPresenter presenter;
    final int commentId;
    final int position;

    DelCommentConsumer(MomentPresenter presenter, int commentId, int position) {
        this.presenter = presenter;
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean != null && baseBean.noError()) {
            // 删除成功
            presenter.view.delCommentToNetSuccess(commentId, position);
        } else {
            presenter.view.delCommentToNetError();
        }
    }
}
