/*
 * Opens WorldUserInfoActivity for the author held in userData, which is fixed at construction, and
 * passes the uid as a string extra under "userId".
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.listener.SafeClickListener;

class MyWorldDetailsAuthorClick extends SafeClickListener {

    private final MyWorldDetailsActivity activity;
    private final FriendCircleBean.UserDataBean userData;

    MyWorldDetailsAuthorClick(MyWorldDetailsActivity activity, FriendCircleBean.UserDataBean userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // A uid of 0 is skipped, so no screen opens for it.
        if (userData.getUid() != 0) {
            Intent intent = new Intent(activity.currentActivity, WorldUserInfoActivity.class);
            // String concatenation turns the numeric uid into text, so 1024 becomes "1024". The
            // target must read it as a String extra.
            intent.putExtra("userId", "" + userData.getUid());
            activity.startActivity(intent);
        }
    }
}
