/*
 * Marks the nickname as edited on each text change and asks the activity to refresh its save
 * button.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.LogUtils;

class NicknameTextWatcher implements TextWatcher {
    final UserInfoActivity activity;

    NicknameTextWatcher(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // loadingUserInfo is true while the activity fills the field from stored data, so that
        // programmatic setText does not count as a user edit.
        if (!activity.loadingUserInfo) {
            LogUtils.e("textInputUser OnTextChanged");
            activity.nicknameChanged = true;
        }
        // Runs even during loading; updateSaveButton only enables the button when a change flag is
        // already set.
        activity.updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
