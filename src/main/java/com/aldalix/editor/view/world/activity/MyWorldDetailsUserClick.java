/*
 * Starts WorldUserInfoActivity for the user in userData, which is captured when the listener is
 * built, when the uid is non-zero. The uid travels as text under the "userId" key.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.listener.SafeClickListener;

class MyWorldDetailsUserClick extends SafeClickListener {

    private final MyWorldDetailsActivity activity;
    private final FriendCircleBean.UserDataBean userData;

    MyWorldDetailsUserClick(MyWorldDetailsActivity activity, FriendCircleBean.UserDataBean userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // A zero uid makes the click do nothing. For example, uid 57 sends the extra "57".
        if (userData.getUid() != 0) {
            Intent intent = new Intent(activity.currentActivity, WorldUserInfoActivity.class);
            intent.putExtra("userId", "" + userData.getUid());
            activity.startActivity(intent);
        }
    }
}
