/*
 * Keeps the phone clear icon and the login button in step with each edit of the phone field.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPhoneTextWatcher3 implements TextWatcher {

    final LoginActivity activity;

    LoginPhoneTextWatcher3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the trimmed text, so "  " hides the icon, whereas the focus listener counts the
        // spaces.
        if (s.toString().trim().length() == 0) {
            activity.ivDelete1.setVisibility(View.GONE);
        } else {
            activity.ivDelete1.setVisibility(View.VISIBLE);
        }
        // Re-evaluated on every change, so the button always follows isInputValid.
        activity.tvLogin.setEnabled(activity.isInputValid());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
