/*
 * Keeps the phone-login controls in step with the phone field as the user types. The clear icon
 * shows only for non-empty text, and the code and login buttons can be enabled only when the text
 * is exactly 11 characters long.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPhoneTextWatcher2 implements TextWatcher {
    private final LoginByPhoneActivity activity;

    LoginPhoneTextWatcher2(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int len = s.toString().length();

        if (len == 0) {
            activity.ivDelete1.setVisibility(View.GONE);
        } else {
            activity.ivDelete1.setVisibility(View.VISIBLE);
        }
        // With 11 characters, the code button is enabled only once countdownSeconds has run out;
        // while a countdown runs it is left as it is. Login also needs a trimmed 6-character code
        // in etPwd. For example, 11 digits plus "123456" enables login.
        if (len == 11) {
            if (LoginByPhoneActivity.countdownSeconds <= 0) {
                activity.tvCode.setEnabled(true);
            }
            if (activity.etPwd.getText().toString().trim().length() == 6) {
                activity.tvLogin.setEnabled(true);
            } else {
                activity.tvLogin.setEnabled(false);
            }
        } else {
            // Any length other than 11, such as 10 digits, disables both buttons whatever the code
            // field holds.
            activity.tvCode.setEnabled(false);
            activity.tvLogin.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
