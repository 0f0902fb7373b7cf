/*
 * Opens DelBookListActivity from the fragment when the user is logged in; while logged out, a
 * click does nothing and shows no login prompt.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.create.activity.DelBookListActivity;

class DelBookClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    DelBookClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        if (UserInfoManager.getInstance().isLogin()) {
            fragment.startActivity(new Intent(fragment.activity, DelBookListActivity.class));
        }
    }
}
