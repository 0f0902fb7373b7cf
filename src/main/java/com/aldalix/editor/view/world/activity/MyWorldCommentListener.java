/*
 * Handles taps inside the comment lists of MyWorldActivity's feed. Tapping a name opens that
 * user's profile and sets hasInitialized, which makes the next comment tap return without acting
 * and clears the flag. Tapping the current user's own comment asks to delete it. Tapping anyone
 * else's comment switches the activity into reply mode: it saves any reply in progress, copies the
 * target's ids into the activity's reply fields, restores that reply's stored draft and focuses
 * the input.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.bean.friend.FriendCommentBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.LogUtils;

class MyWorldCommentListener implements CommentClickListener {

    final MyWorldActivity activity;

    MyWorldCommentListener(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentClick(int datePos, int index) {
        // This tap is swallowed once after a name click, so one tap cannot both open a profile and
        // start a reply.
        if(activity.hasInitialized){
            activity.hasInitialized = false;
            return;
        }
        FriendCircleBean item = activity.friendCircleAdapter.getData().get(datePos);
        // The bounds check keeps an out-of-range comment index from being read; when an item has
        // no comments, nothing happens except the log line.
        if (item != null && item.getCommentList() != null && item.getCommentList().size() > 0 && index < item.getCommentList().size()) {
            FriendCommentBean temp = item.getCommentList().get(index);
            if (temp != null) {
                // The current uid is turned into a string so it can be compared with the comment's
                // string uid; own comments go to the delete dialog, not to reply mode.
                if(("" + UserInfoManager.getInstance().getUserInfo().getUid()).equals(temp.getUid())){
                    activity.showDelCommentDialog(datePos,index);
                }else{
                    // The draft is saved before the reply fields are overwritten, so the draft is
                    // stored under the previous comment's key and not the new one.
                    if (activity.isReplying){
                        //回复过程中点击另一个评论,保存评论内容
                        activity.ekBar.saveCommentToDB();
                    }
                    activity.isReplying = true;
                    activity.friendUid = temp.getUid();
                    activity.mainId = temp.getMainid();
                    activity.parentId = temp.getCommentId();
                    activity.commentPosition = datePos;
                    activity.commentType = 1;
                    activity.fatherUid = temp.getUid();
                    activity.replyNickname = temp.getNicker();
                    // The hint reads "回复" plus the nickname, and the restored draft is looked up
                    // by the feed item's id plus "_" plus the replied user's uid.
                    activity.ekBar.setCommentAboutData( "回复" + temp.getNicker(), BookDbManager.getInstance().getCommentHistoryStr(item.getId()+"_"+activity.fatherUid));
                    //准备打开键盘
                    activity.ekBar.editTextRequstFocus();
                }
            }
        }
        LogUtils.e("TAG=onCommentClick=评论datePos=" + datePos + "、index=" + index);
    }

    @Override
    public void onCommentClickUserName(String fatherId) {
        // Setting the flag here causes the next onCommentClick to be ignored.
        activity.hasInitialized = true;
        if(!TextUtils.isEmpty(fatherId)){
            Intent intent = new Intent(activity, WorldUserInfoActivity.class);
            intent.putExtra("userId",fatherId);
            activity.startActivity(intent);
        }
    }

}
