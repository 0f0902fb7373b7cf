/*
 * Sends a logged-in user to UserInfoActivity and anyone else to LoginActivity. Both are started
 * for a result under request code 1005, so the returned code alone does not say which screen was
 * shown.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.mine.activity.UserInfoActivity;

class UserInfoClickListener extends SafeClickListener {
    final MineFragment mineFragment;
    UserInfoClickListener(MineFragment f){
        mineFragment=f;
    }
    @Override
    public void onNoDoubleClick(View view) {
        // Checked on each click, so a login completed elsewhere takes effect on the next tap.
        if (UserInfoManager.getInstance().isLogin()) {
            mineFragment.startActivityForResult(new Intent(mineFragment.activity, UserInfoActivity.class)
                    , 1005);
        } else {
            //还没登陆，进入登陆页面
            mineFragment.startActivityForResult(new Intent(mineFragment.activity,
                    LoginActivity.class), 1005);
        }
    }
}
