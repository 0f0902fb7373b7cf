/*
 * Watches the registration code field. Each change re-checks isInputComplete to enable or disable
 * the register button, and shows the delete icon only while the field has text.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RegisterCodeTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterCodeTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.tvReg.setEnabled(activity.isInputComplete());
        // An exception from the icon update is printed and swallowed. By then the button state
        // above has already been updated.
        try {
            activity.ivDeleteCode.setVisibility(charSequence.toString().length() == 0 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
