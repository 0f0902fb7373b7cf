/*
 * Opens the current user's own profile: it reads the uid from UserInfoManager and starts
 * WorldUserInfoActivity with that uid as a string in the "userId" extra, the same extra key that
 * the other screens use.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;

class MyWorldUserInfoClickListener extends SafeClickListener {

    final MyWorldActivity activity;

    MyWorldUserInfoClickListener(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        int uid = UserInfoManager.getInstance().getUserInfo().getUid();
        Intent intent = new Intent(activity.currentActivity, WorldUserInfoActivity.class);
        intent.putExtra("userId", "" + uid);
        activity.startActivity(intent);
    }
}
