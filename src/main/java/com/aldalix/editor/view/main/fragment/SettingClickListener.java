/*
 * Routes a click to SettingActivity when the user is logged in and to LoginActivity otherwise.
 * Both are started for a result with request code 1005, so the fragment gets the same code back
 * from either screen.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.mine.activity.SettingActivity;

class SettingClickListener extends SafeClickListener {
    final MineFragment mineFragment;
    SettingClickListener(MineFragment f){
        mineFragment=f;
    }
    @Override
    public void onNoDoubleClick(View view) {
        // Login state is checked at click time, not when the listener is built.
        if (UserInfoManager.getInstance().isLogin()) {
            mineFragment.startActivityForResult(new Intent(mineFragment.activity,
                    SettingActivity.class), 1005);
        } else {
            //还没登陆，进入登陆页面
            mineFragment.startActivityForResult(new Intent(mineFragment.activity,
                    LoginActivity.class), 1005);
        }
    }
}
