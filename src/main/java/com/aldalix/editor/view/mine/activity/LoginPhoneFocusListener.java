/*
 * Shows the phone field's clear icon only while the field has focus and holds text, and hides it
 * otherwise.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class LoginPhoneFocusListener implements View.OnFocusChangeListener {

    final LoginActivity activity;

    LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Does nothing if either view is not bound yet.
        if (activity.ivDelete1 != null && activity.etPhone != null) {
            // Uses the untrimmed length, so a field containing only spaces still shows the icon.
            if (hasFocus && activity.etPhone.getText().toString().length() > 0) {
                activity.ivDelete1.setVisibility(View.VISIBLE);
            } else {
                activity.ivDelete1.setVisibility(View.GONE);
            }
        }
    }
}
