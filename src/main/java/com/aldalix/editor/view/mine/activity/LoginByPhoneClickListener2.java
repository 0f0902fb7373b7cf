/*
 * Starts the phone login by calling the activity's login2 when the view is clicked, through the
 * onNoDoubleClick hook of SafeClickListener.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class LoginByPhoneClickListener2 extends SafeClickListener {
    private final LoginByPhoneActivity activity;

    LoginByPhoneClickListener2(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.login2();
    }
}
