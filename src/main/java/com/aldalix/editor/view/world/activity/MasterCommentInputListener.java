/*
 * Connects the comment keyboard bar to MasterWorldCommentActivity: sending passes the text with
 * the mainId, firstId and parentId last set by the click listeners, then hides the comment view.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.StringUtils;

import sj.keyboard.listener.CommentSaveListener;

class MasterCommentInputListener implements CommentSaveListener {
    final MasterWorldCommentActivity activity;

    MasterCommentInputListener(MasterWorldCommentActivity masterWorldCommentActivity) {
        activity = masterWorldCommentActivity;
    }

    @Override
    public void onSendClick(String content) {
                // The ids are read at send time, so they reflect whichever reply target was chosen
                // most recently.
                activity.sendComment(content, activity.mainId,activity.firstId,activity.parentId);
                activity.ekBar.hideCommentView();
    }

    @Override
    public void saveCommentToDB(String content) {
        //此处不保存评论草稿，只读取当前回复状态
        if (StringUtils.isEmpty(content)) {
            int page = activity.page;
        } else {
            int page = activity.page;
        }
    }
}
