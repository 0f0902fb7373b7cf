/*
 * Turns a tap on a comment row into a pending reply. The comment's main id and id are stored on
 * MasterWorldDetailActivity, the input bar is cleared and focused, and CommentSendListener later
 * passes these pending values to addComment.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;

class CommentItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final MasterWorldDetailActivity activity;

    CommentItemClickListener(MasterWorldDetailActivity masterWorldDetailActivity) {
        activity = masterWorldDetailActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        activity.commentsLoaded = true;
        // The item is read from the adapter's data by position, so the cast assumes that list
        // holds only these comment beans.
        MasterWorldDetailCommentBean.ContentBean.DataBean comment =
                (MasterWorldDetailCommentBean.ContentBean.DataBean) baseQuickAdapter.getData().get(position);
        activity.commentsLoaded = true;
        activity.replyPosition = 2;
        activity.pendingText = (new StringBuilder()).append("").append(comment.getMainid()).toString();
        activity.pendingParent = (new StringBuilder()).append("").append(comment.getId()).toString();
        activity.pendingTarget = String.valueOf(comment.getId());
        activity.ekBar.setCommentAboutData("\u8BF4\u70B9\u4EC0\u4E48", "");
        activity.ekBar.editTextRequstFocus();
    }
}
