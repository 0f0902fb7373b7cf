/*
 * Clear button for the phone field: it empties etPhone only when the view exists and already holds
 * text, so a click on an empty or unbound field does nothing.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class LoginByPhoneClearPhoneClickListener extends SafeClickListener {
    final LoginByPhoneActivity activity;

    LoginByPhoneClearPhoneClickListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (this.activity.etPhone != null && this.activity.etPhone.getText().toString().length() > 0) {
            this.activity.etPhone.setText("");
        }
    }
}
