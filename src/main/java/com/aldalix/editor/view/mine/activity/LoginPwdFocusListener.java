/*
 * Shows the password clear icon only while the password field is focused and non-empty. If either
 * view is null, nothing happens.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class LoginPwdFocusListener implements View.OnFocusChangeListener {

    final LoginActivity activity;

    LoginPwdFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.ivDelete2 != null && activity.etPwd != null) {
            // Uses the untrimmed length here, while LoginPwdTextWatcher trims before checking.
            if (hasFocus && activity.etPwd.getText().toString().length() > 0) {
                activity.ivDelete2.setVisibility(View.VISIBLE);
            } else {
                activity.ivDelete2.setVisibility(View.GONE);
            }
        }

    }
}
