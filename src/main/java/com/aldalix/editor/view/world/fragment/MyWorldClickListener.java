/*
 * Routes a tap on the moments row to MyWorldActivity for logged-in users and to LoginActivity
 * otherwise; both are started for a result that the fragment handles.
 */
package com.aldalix.editor.view.world.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.world.activity.MyWorldActivity;

/**
 * World tab: the moments row opens the moments feed; 1022 refreshes the counts on return.
 */
class MyWorldClickListener extends SafeClickListener {
    final WorldFragment fragment;

    MyWorldClickListener(WorldFragment worldFragment) {
        this.fragment = worldFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (UserInfoManager.getInstance().isLogin()) {
            // Uses request code 1022, the same code AddressBookClickListener uses for the address
            // book.
            fragment.startActivityForResult(new Intent(fragment.activity, MyWorldActivity.class), 1022);
        } else {
            // 1005 marks a return from login; the other World tab row listeners use the same code.
            fragment.startActivityForResult(new Intent(fragment.activity, LoginActivity.class), 1005);
        }
    }
}
