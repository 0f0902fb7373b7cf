/*
 * Bridges the comment input bar of MyWorldActivity to the network and to stored drafts. A send
 * commits the text through the presenter, using the activity's current mainId and parentId, and
 * then hides the comment view. Draft saving keys each draft by mainId plus "_0" for a top-level
 * comment, or mainId plus "_" plus fatherUid for a reply.
 */
package com.aldalix.editor.view.world.activity;

import android.text.TextUtils;

import com.aldalix.editor.database.BookDbManager;

import sj.keyboard.listener.CommentSaveListener;

class MyWorldCommentInputListener implements CommentSaveListener {

    final MyWorldActivity activity;

    MyWorldCommentInputListener(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendClick(String msg) {
        //发送评论评论
        activity.presenter.commitCommentToNet(activity.mainId, activity.parentId, msg);
        activity.ekBar.hideCommentView();
    }

    @Override
    public void saveCommentToDB(String editContent) {
        // An empty draft removes the stored entry instead of storing an empty string, so reopening
        // the input finds nothing to restore.
        if(TextUtils.isEmpty(editContent)){
            // With commentType 0 and mainId 42 the key is "42_0"; a reply to fatherUid "7" uses
            // "42_7".
            if(activity.commentType == 0){
                BookDbManager.getInstance().removeCommentHistoryStr(activity.mainId + "_0");
            }else{
                BookDbManager.getInstance().removeCommentHistoryStr(activity.mainId+"_"+activity.fatherUid);
            }
        }else{
            if(activity.commentType == 0){
                BookDbManager.getInstance().setCommentHistoryStr(activity.mainId + "_0",editContent);
            }else{
                BookDbManager.getInstance().setCommentHistoryStr(activity.mainId+"_"+activity.fatherUid, editContent);
            }
        }
    }

}
