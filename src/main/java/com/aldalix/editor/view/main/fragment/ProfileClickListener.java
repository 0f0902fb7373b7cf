/*
 * On a click in MineFragment, a logged-in user goes to openWordPlan. Anyone else is sent to
 * LoginActivity with request code 1005, the same code the other login checks on this fragment use.
 */
package com.aldalix.editor.view.main.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;

class ProfileClickListener extends SafeClickListener {
    final MineFragment fragment;

    ProfileClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (UserInfoManager.getInstance().isLogin()) {
            fragment.openWordPlan();
        } else {
            fragment.startActivityForResult(new Intent(fragment.activity, LoginActivity.class), 1005);
        }
    }
}
