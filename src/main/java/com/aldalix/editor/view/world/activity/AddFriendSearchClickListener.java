/*
 * Click handler for the search button: it reads the friend-ID field and asks the activity to
 * search for that ID.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.listener.SafeClickListener;

class AddFriendSearchClickListener extends SafeClickListener {

    final AddFriendActivity activity;

    AddFriendSearchClickListener(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The text is trimmed, so input made only of spaces is treated as empty and sends no
        // search; for example "  123 " searches for "123".
        String content = activity.etFriendId.getText().toString().trim();
        if (!StringUtils.isEmpty(content)) {
            activity.searchFriend(content);
        }
    }
}
