/*
 * Click handler on the address book screen that starts AddFriendActivity from the hosting
 * activity's context through SafeClickListener's onNoDoubleClick hook.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AddressBookAddFriendClick extends SafeClickListener {
    private final AddressBookActivity activity;

    AddressBookAddFriendClick(AddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity.currentActivity, AddFriendActivity.class));
    }
}
