/*
 * Does for the password field what LoginPhoneTextWatcher3 does for the phone field: it toggles the
 * clear icon and re-checks whether login can be enabled.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPwdTextWatcher implements TextWatcher {

    final LoginActivity activity;

    LoginPwdTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input made only of whitespace counts as empty and hides the icon.
        if (s.toString().trim().length() == 0) {
            activity.ivDelete2.setVisibility(View.GONE);
        } else {
            activity.ivDelete2.setVisibility(View.VISIBLE);
        }
        // Runs after every edit, so the button state always follows isInputValid.
        activity.tvLogin.setEnabled(activity.isInputValid());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
