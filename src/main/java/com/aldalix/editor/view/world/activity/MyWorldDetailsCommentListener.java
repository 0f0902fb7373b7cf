/*
 * Links the comment keyboard bar to MyWorldDetailsActivity: sending posts the comment for the
 * current post and hides the input, and draft changes are stored in or removed from BookDbManager.
 * Both actions do nothing while friendCircle is still null.
 */
package com.aldalix.editor.view.world.activity;

import android.text.TextUtils;

import com.aldalix.editor.database.BookDbManager;

import sj.keyboard.listener.CommentSaveListener;

class MyWorldDetailsCommentListener implements CommentSaveListener {

    final MyWorldDetailsActivity activity;

    MyWorldDetailsCommentListener(MyWorldDetailsActivity myWorldDetailsActivity) {
        activity = myWorldDetailsActivity;
    }

    @Override
    public void onSendClick(String str) {
        if (activity.friendCircle != null) {
            activity.commitComment(activity.friendCircle.getId(), activity.parentId, str);
            activity.emoticonBar.hideCommentView();
        }
    }

    @Override
    public void saveCommentToDB(String content) {
        if (activity.friendCircle != null) {
            // Drafts are keyed by post id plus "_0" when commentType is 0, otherwise by post id,
            // "_" and fatherUid; for post "57" and fatherUid 12 the key is "57_12". An empty draft
            // removes that key instead of saving an empty string.
            if (TextUtils.isEmpty(content)) {
                if (activity.commentType == 0) {
                    BookDbManager.getInstance().removeCommentHistoryStr(activity.friendCircle.getId() + "_0");
                } else {
                    BookDbManager.getInstance().removeCommentHistoryStr(activity.friendCircle.getId() + "_" + activity.fatherUid);
                }
            } else {
                if (activity.commentType == 0) {
                    BookDbManager.getInstance().setCommentHistoryStr(activity.friendCircle.getId() + "_0", content);
                } else {
                    BookDbManager.getInstance().setCommentHistoryStr(activity.friendCircle.getId() + "_" + activity.fatherUid, content);
                }
            }
        }
    }
}
