/*
 * Watches the first password field. Each change re-checks isInputComplete for the register button
 * and shows ivDeletePwdFirst only while the field is non-empty.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RegisterPwdFirstTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterPwdFirstTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Both updates share one try block. An exception in the button step also skips the icon
        // step and is only printed.
        try {
            activity.tvReg.setEnabled(activity.isInputComplete());
            activity.ivDeletePwdFirst.setVisibility(charSequence.toString().length() == 0 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
