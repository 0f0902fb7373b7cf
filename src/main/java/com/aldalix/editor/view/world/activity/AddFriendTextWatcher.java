/*
 * Keeps the search row in step with the friend-ID field. After every edit, non-empty text shows
 * llSearch and copies the text into tvSearchId, and empty text hides the row. The two other
 * TextWatcher callbacks are left empty.
 */
package com.aldalix.editor.view.world.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;

class AddFriendTextWatcher implements TextWatcher {

    final AddFriendActivity activity;

    AddFriendTextWatcher(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        // The text is not trimmed here, so input made only of spaces still shows the row even
        // though AddFriendSearchClickListener would not search for it.
        if (!StringUtils.isEmpty(content)) {
            activity.llSearch.setVisibility(View.VISIBLE);
            activity.tvSearchId.setText(content);
        } else {
            activity.llSearch.setVisibility(View.GONE);
        }
    }
}
