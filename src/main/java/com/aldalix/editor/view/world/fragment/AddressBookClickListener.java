package com.aldalix.editor.view.world.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.world.activity.AddressBookActivity;

/**
 * World tab: the friends icon opens the address book; 1022 brings the pending request count up to date on return.
 */
class AddressBookClickListener extends SafeClickListener {
    final WorldFragment fragment;

    AddressBookClickListener(WorldFragment worldFragment) {
        this.fragment = worldFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Logged out: the login screen opens instead of the address book.
        if (UserInfoManager.getInstance().isLogin()) {
            // Started from the fragment so that onActivityResult is delivered to WorldFragment.
            fragment.startActivityForResult(new Intent(fragment.activity, AddressBookActivity.class), 1022);
        } else {
            // Login is started from the fragment too, so its result also reaches WorldFragment.
            fragment.startActivityForResult(new Intent(fragment.activity, LoginActivity.class), 1005);
        }
    }
}
