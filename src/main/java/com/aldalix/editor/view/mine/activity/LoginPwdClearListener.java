/*
 * Empties the password field when its clear icon is tapped. A null or already empty field is left
 * alone, so setText and its text watchers are not triggered for nothing.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class LoginPwdClearListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginPwdClearListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.etPwd != null && activity.etPwd.getText().toString().length() > 0) {
            activity.etPwd.setText("");
        }
    }
}
