/*
 * Clear button for the login phone field. It empties etPhone only when the view exists and already
 * holds text, so an empty field is not set again.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class LoginClearPhoneClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClearPhoneClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (activity.etPhone != null && activity.etPhone.getText().toString().length() > 0) {
            activity.etPhone.setText("");
        }
    }
}
