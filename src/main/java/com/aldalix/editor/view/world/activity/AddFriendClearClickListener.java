/*
 * Click handler that resets the add-friend search by emptying the friend-ID field and hiding the
 * search row (llSearch) on the owning activity.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AddFriendClearClickListener extends SafeClickListener {

    final AddFriendActivity activity;

    AddFriendClearClickListener(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.etFriendId.setText("");
        activity.llSearch.setVisibility(View.GONE);
    }
}
