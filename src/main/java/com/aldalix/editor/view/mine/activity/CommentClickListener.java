/*
 * Submits the comment typed in CommentActivity. Whitespace-only input gets a toast; sortPage 1
 * uses commitComment, 2 uses commitCommentChild, and any other value does nothing.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 评论提交
 */
class CommentClickListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tvCommentContent.getText().toString().trim().equals("")) {
            ToastUtils.showShort("评论不能为空");
        } else {
            if (activity.sortPage == 1) {
                // The untrimmed text is sent; trimming is used only for the empty check.
                activity.commitComment(activity.tvCommentContent.getText().toString());
            } else if (activity.sortPage == 2) {
                activity.commitCommentChild(activity.tvCommentContent.getText().toString());
            }
        }
    }
}
