/*
 * Debounced click handler that only runs the phone login screen's normal back handling.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class LoginBackClickListener extends SafeClickListener {
    final LoginByPhoneActivity activity;

    LoginBackClickListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.onBackPressed();
    }
}
