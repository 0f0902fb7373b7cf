/*
 * Debounced handler that focuses the password field and then opens the picture-check dialog, but
 * only when the phone field holds non-blank text.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class LoginFocusClickListener extends SafeClickListener {
    final LoginByPhoneActivity activity;

    LoginFocusClickListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Focus moves even when the phone field is blank and the method returns early.
        activity.etPwd.requestFocus();
        if (TextUtils.isEmpty(activity.etPhone.getText().toString().trim())) {
            return;
        }
        activity.showCheckPicDialog();
    }
}
