/*
 * Watches the registration phone field. Each change updates the register button, the phone delete
 * icon and the send-code button.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RegisterPhoneTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterPhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.tvReg.setEnabled(activity.isInputComplete());
        String phone = charSequence.toString().trim();
        try {
            // The trimmed text is used here, so a field holding only spaces hides the delete icon.
            activity.ivDeletePhone.setVisibility(phone.length() == 0 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The send-code button is enabled only for exactly 11 characters and only once
        // RegisterActivity.countdown is at zero or below. At 11 with the countdown running, the
        // button keeps its current state. Any other length, such as 10, disables it.
        if (phone.length() == 11) {
            if (RegisterActivity.countdown <= 0) {
                activity.tvCode.setEnabled(true);
            }
        } else {
            activity.tvCode.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
