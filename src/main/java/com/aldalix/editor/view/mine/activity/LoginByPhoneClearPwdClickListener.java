/*
 * Clear button for the password field: it empties etPwd only when the view exists and already
 * holds text, so a click on an empty or unbound field does nothing.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class LoginByPhoneClearPwdClickListener extends SafeClickListener {
    final LoginByPhoneActivity activity;

    LoginByPhoneClearPwdClickListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (this.activity.etPwd != null && this.activity.etPwd.getText().toString().length() > 0) {
            this.activity.etPwd.setText("");
        }
    }
}
