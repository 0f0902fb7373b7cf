/*
 * Receives the server reply to posting a comment and reports success or failure to
 * MyWorldDetailsActivity.
 */
package com.aldalix.editor.view.world.activity;

import android.text.TextUtils;

import com.aldalix.editor.bean.MyWorldAddCommentPackage;

import io.reactivex.functions.Consumer;

class CommitCommentConsumer implements Consumer<MyWorldAddCommentPackage> {
    final  MyWorldDetailsActivity activity;
    final String content;

    CommitCommentConsumer(MyWorldDetailsActivity myWorldDetailsActivity, String str) {
        activity = myWorldDetailsActivity;
        content = str;
    }

    @Override
    public void accept(MyWorldAddCommentPackage mwacp) throws Exception {
        // Success needs a non-null package without error, with content and a non-empty comment id;
        // any missing piece counts as failure. On success the server's comment id is paired with
        // the text captured when this consumer was built.
        if (mwacp == null || !mwacp.noError() || mwacp.getContent() == null || TextUtils.isEmpty(mwacp.getContent().getCommentId())) {
            activity.commitCommentToNetError();
        } else {
            activity.commitCommentToNetuccess(mwacp.getContent().getCommentId(), content);
        }
    }
}
