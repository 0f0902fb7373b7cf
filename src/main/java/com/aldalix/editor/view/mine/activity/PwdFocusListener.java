/*
 * Shows the password clear icon ivDelete2 only while the password field has focus and holds text.
 * Losing focus or an empty field hides it with GONE.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class PwdFocusListener implements View.OnFocusChangeListener {
    final LoginByPhoneActivity activity;
    PwdFocusListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.etPwd.getText().toString().length() > 0) {
            activity.ivDelete2.setVisibility(View.VISIBLE);
        } else {
            activity.ivDelete2.setVisibility(View.GONE);
        }
    }
}
