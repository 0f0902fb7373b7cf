/*
 * From the password login screen, a click starts LoginByPhoneActivity with the LoginActivity as
 * context; the login screen is not finished, so back returns to it.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Opens the phone-code login.
 */
class LoginByPhoneClickListener extends SafeClickListener {
    final LoginActivity activity;

    LoginByPhoneClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity, LoginByPhoneActivity.class));
    }
}
