/*
 * All login logic stays in LoginActivity; this listener only passes the button's click on to
 * attemptLogin.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Password login button.
 */
class LoginClickListener extends SafeClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.attemptLogin();
    }
}
