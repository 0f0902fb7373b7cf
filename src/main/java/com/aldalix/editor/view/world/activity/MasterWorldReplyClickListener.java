/*
 * Sets MasterWorldCommentActivity up to reply directly to the parent comment and opens the
 * keyboard with a generic hint.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MasterWorldReplyClickListener extends SafeClickListener {
    final MasterWorldCommentActivity activity;

    MasterWorldReplyClickListener(MasterWorldCommentActivity masterWorldCommentActivity) {
        activity = masterWorldCommentActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Unlike the row listeners, which use page 3 and the tapped row's id, this uses page 2 and
        // puts the parent comment's id in both firstId and parentId; for parent id 4 both become
        // "4".
        activity.enabled = true;
        //更新标记此时回复的状态为点击了回复按钮
        activity.page = 2;
        //更新当前的mainId
        activity.mainId = "" +activity.parentComment.getMainid();
        //更新当前的firstId
        activity.firstId = "" + activity.parentComment.getId();
        //回复一级，parentId自然是firstId
        activity.parentId = activity.parentComment.getId()+"";
        //设置键盘上文字的提示
        activity.ekBar.setCommentAboutData("说点什么", "");
        //弹出键盘
        activity.ekBar.editTextRequstFocus();
    }
}
