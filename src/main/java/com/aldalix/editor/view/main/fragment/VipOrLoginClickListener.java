/*
 * Opens VipDetailActivity with request code 1025 for a logged-in user, or LoginActivity with 1005
 * otherwise. The distinct codes let the fragment's result handling tell the two returns apart.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.VipDetailActivity;
import com.aldalix.editor.view.mine.activity.LoginActivity;

class VipOrLoginClickListener extends SafeClickListener {
     final MineFragment mineFragment;

    VipOrLoginClickListener( MineFragment f){
        mineFragment=f;
    }
    @Override
    public void onNoDoubleClick(View view) {
        // Read on each click, so the target screen follows the current login state.
        if (UserInfoManager.getInstance().isLogin()) {
            //去会员中心
            mineFragment.startActivityForResult(new Intent(mineFragment.activity, VipDetailActivity.class), 1025);
        } else {
            //去登陆
            mineFragment.startActivityForResult(new Intent(mineFragment.activity, LoginActivity.class), 1005);
        }
    }
}
