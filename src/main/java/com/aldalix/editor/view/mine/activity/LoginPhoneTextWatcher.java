/*
 * Watches a text field on LoginByPhoneActivity and updates the screen on each change. It shows the
 * delete icon when the text is non-empty, and enables the login button only for the right lengths.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginByPhoneActivity activity;

    LoginPhoneTextWatcher(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int len = s.toString().length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int len = s.toString().length();
        if (len == 0) {
            activity.ivDelete2.setVisibility(View.GONE);
        } else {
            activity.ivDelete2.setVisibility(View.VISIBLE);
        }
        // Login is enabled only when the watched text is exactly 6 characters and the trimmed
        // phone field is exactly 11. For example, a 6-character code with a 10-digit phone keeps
        // the button disabled.
        if (len == 6) {
            if (activity.etPhone.getText().toString().trim().length() == 11) {
                activity.tvLogin.setEnabled(true);
            } else {
                activity.tvLogin.setEnabled(false);
            }
        } else {
            activity.tvLogin.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
