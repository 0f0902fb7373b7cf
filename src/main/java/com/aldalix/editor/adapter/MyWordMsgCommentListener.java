/*
 * Comment callbacks for MyWordMsgAdapter: tapping a comment only logs its data position and index,
 * and tapping a user name opens WorldUserInfoActivity for that id.
 */
package com.aldalix.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.view.world.activity.WorldUserInfoActivity;

class MyWordMsgCommentListener implements CommentClickListener {
    final MyWordMsgAdapter adapter;

    MyWordMsgCommentListener(MyWordMsgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCommentClick(int datePos, int index) {
        LogUtils.e("TAG=onCommentClick=评论datePos=" + datePos + "、index=" + index);
    }

    @Override
    public void onCommentClickUserName(String userId) {
        // Null or empty ids are skipped; mContext is cast to Activity to start the screen, so it
        // has to be an Activity.
        if (!TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this.adapter.mContext, WorldUserInfoActivity.class);
            intent.putExtra("userId", userId);
            ((Activity) this.adapter.mContext).startActivity(intent);
        }
    }
}
