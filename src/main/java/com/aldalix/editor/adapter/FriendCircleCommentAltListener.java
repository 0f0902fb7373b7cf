/*
 * Comment callbacks for FriendCircleAdapter: a tap on a comment is only logged with its data
 * position and index, while a tap on a user name opens that user's profile screen,
 * WorldUserInfoActivity.
 */
package com.aldalix.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aldalix.editor.listener.CommentClickListener;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.view.world.activity.WorldUserInfoActivity;

class FriendCircleCommentAltListener implements CommentClickListener {
    final FriendCircleAdapter adapter;

    FriendCircleCommentAltListener(FriendCircleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCommentClick(int datePos, int index) {
        LogUtils.e("TAG=onCommentClick=评论datePos=" + datePos + "、index=" + index);
    }

    @Override
    public void onCommentClickUserName(String userId) {
        // Null or empty ids open nothing; the adapter's context is cast to Activity to start the
        // screen, so it must be one.
        if (!TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(this.adapter.context, WorldUserInfoActivity.class);
            intent.putExtra("userId", userId);
            ((Activity) this.adapter.context).startActivity(intent);
        }
    }
}
