/*
 * Submit handler for the comment screen. Blank input is refused with a centered short toast. Any
 * other text is sent as a top-level comment or as a reply, depending on the activity's sortPage.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class CommentSubmitClickListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentSubmitClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the blank check uses the trimmed text. Input of only spaces is refused, but
        // accepted text is submitted untrimmed, with its spaces kept.
        if (activity.tvCommentContent.getText().toString().trim().equals("")) {
            ToastUtils.setBgResource(-1);
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort("评论不能为空");
        } else {
            // 评论页
            if (activity.sortPage == 1) {
                activity.commitComment(activity.tvCommentContent.getText().toString());
            }
            // 评论的评论页
            else if (activity.sortPage == 2) {
                // Any sortPage other than 1 or 2 sends nothing and shows no toast.
                activity.commitCommentChild(activity.tvCommentContent.getText().toString());
            }
        }
    }
}
