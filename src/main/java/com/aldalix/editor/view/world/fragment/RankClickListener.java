/*
 * Opens RankActivity from the mine package for logged-in users and LoginActivity for everyone
 * else.
 */
package com.aldalix.editor.view.world.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.mine.activity.RankActivity;

/**
 * World tab: the rank row opens the ranks.
 */
class RankClickListener extends SafeClickListener {
    final WorldFragment fragment;

    RankClickListener(WorldFragment worldFragment) {
        this.fragment = worldFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (UserInfoManager.getInstance().isLogin()) {
            // No request code, so returning from the ranks does not reach the fragment's result
            // handling.
            fragment.startActivity(new Intent(fragment.activity, RankActivity.class));
        } else {
            // Same login request code 1005 as the other World tab rows.
            fragment.startActivityForResult(new Intent(fragment.activity, LoginActivity.class), 1005);
        }
    }
}
