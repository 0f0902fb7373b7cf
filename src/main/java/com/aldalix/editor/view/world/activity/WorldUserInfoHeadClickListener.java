/*
 * Opens the avatar viewer on WorldUserInfoActivity. The image string comes from the user info
 * stored in UserInfoManager and is paired with the activity's userId.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;

class WorldUserInfoHeadClickListener extends SafeClickListener {
    final WorldUserInfoActivity activity;

    WorldUserInfoHeadClickListener(WorldUserInfoActivity worldUserInfoActivity) {
        activity = worldUserInfoActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String headimg = UserInfoManager.getInstance().getUserInfo().getHeadimg();
        activity.lookImage(activity.userId, headimg);
    }
}
