/*
 * Click handler on WorldUserInfoActivity that, through SafeClickListener's onNoDoubleClick hook,
 * opens the activity's delete-friend dialog via showDeleteFriendDialog.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class WorldUserInfoRefreshClickListener extends SafeClickListener {
    final WorldUserInfoActivity activity;

    WorldUserInfoRefreshClickListener(WorldUserInfoActivity worldUserInfoActivity) {
        activity = worldUserInfoActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.showDeleteFriendDialog();
    }
}
