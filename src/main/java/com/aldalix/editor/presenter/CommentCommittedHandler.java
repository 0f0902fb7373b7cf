/*
 * Handles the reply to posting a moment comment for MomentPresenter. Only a non-null, error-free
 * reply whose content has a non-empty comment id counts as success. The view then receives that
 * server id paired with the localCommentId captured when the request was subscribed. Any other
 * reply reports a commit error.
 */
package com.aldalix.editor.presenter;

import android.text.TextUtils;

import com.aldalix.editor.bean.MyWorldAddCommentPackage;

import io.reactivex.functions.Consumer;

class CommentCommittedHandler implements Consumer<MyWorldAddCommentPackage> {

    final MomentPresenter presenter;
    final String localCommentId;

    CommentCommittedHandler(MomentPresenter presenter, String localCommentId) {
        this.presenter = presenter;
        this.localCommentId = localCommentId;
    }

    @Override
    public void accept(MyWorldAddCommentPackage myWorldAddCommentPackage) throws Exception {
        if (myWorldAddCommentPackage != null && myWorldAddCommentPackage.noError() && myWorldAddCommentPackage.getContent() != null && !TextUtils.isEmpty(myWorldAddCommentPackage.getContent().getCommentId()))
            presenter.view.commitCommentToNetuccess(myWorldAddCommentPackage.getContent().getCommentId(), localCommentId);
        else
            presenter.view.commitCommentToNetError();
    }
}
