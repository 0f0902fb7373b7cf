package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.aldalix.editor.bean.friend.FriendCommentBean;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.LogUtils;

class MyWorldDetailsCommentListener2 implements CommentClickListener {
    final MyWorldDetailsActivity activity;

    MyWorldDetailsCommentListener2(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentClick(int datePostion, int commentPositon) {
        // A tap on a commenter's name also raises a comment click; onCommentClickUserName sets
        // this flag first, so the follow-up click is swallowed once and the flag is cleared.
        if (activity.isClickUserName) {//代表此次评论为点击评论名字
            activity.isClickUserName = false;
        } else {
            // Guards against a missing list, an empty list, an out-of-range index or a null entry
            // before reading the comment.
            if (activity.friendCircle != null && activity.friendCircle.getCommentList() != null && activity.friendCircle.getCommentList().size() > 0 &&
                    commentPositon < activity.friendCircle.getCommentList().size() && activity.friendCircle.getCommentList().get(commentPositon) != null) {//防止下标越界
                FriendCommentBean bean = activity.friendCircle.getCommentList().get(commentPositon);
                // Uid is numeric here and a string on the comment, so it is turned into a string
                // before comparing. Tapping your own comment deletes it instead of replying.
                if ((UserInfoManager.getInstance().getUserInfo().getUid() + "").equals(bean.getUid())) {
                    activity.showDelCommentDialog(datePostion, commentPositon);
                } else {
                    // Keep the draft of the reply being written before switching the input to a
                    // new target.
                    if (activity.isReplying) {
                        activity.emoticonBar.saveCommentToDB();//保存上一次的记录
                    }
                    activity.isReplying = true;
                    //需要知道此条微迹的metaid+评论者的userId唯一确定一条与这条微迹的草稿
                    activity.authorUid = bean.getUid();
                    activity.parentId = bean.getCommentId();
                    // Type 1 marks this as a reply to a comment rather than a direct comment on
                    // the post.
                    activity.commentType = 1;
                    activity.fatherUid = bean.getUid();
                    activity.replyNicker = bean.getNicker();

                    // Drafts are keyed by post id plus reply uid, for example "123_456", so each
                    // reply target gets its own saved text.
                    activity.emoticonBar.setCommentAboutData("回复" + bean.getNicker(), BookDbManager.getInstance().getCommentHistoryStr(activity.friendCircle.getId() + "_" + activity.fatherUid));
                    activity.emoticonBar.editTextRequstFocus();
                }
            }
            LogUtils.error("TAG=onCommentClick=评论datePos=" + datePostion + "、index=" + commentPositon);
        }
    }


    @Override
    public void onCommentClickUserName(String userId) {
        // Set even when userId is empty so the click that follows on the comment is still ignored.
        activity.isClickUserName = true;
        if (!TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(activity, WorldUserInfoActivity.class);
            intent.putExtra("userId", userId);
            activity.startActivity(intent);
        }
    }
}
