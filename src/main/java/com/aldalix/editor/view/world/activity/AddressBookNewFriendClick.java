/*
 * Opens NewFriendActivity from the address book for a result with request code 1022. Any result
 * handling in AddressBookActivity has to test for that same code.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AddressBookNewFriendClick extends SafeClickListener {

    private final AddressBookActivity activity;

    AddressBookNewFriendClick(AddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivityForResult(new Intent(activity.currentActivity, NewFriendActivity.class), 1022);
    }
}
