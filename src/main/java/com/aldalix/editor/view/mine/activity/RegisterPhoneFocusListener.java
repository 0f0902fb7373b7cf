/*
 * Shows the registration phone field's clear icon only while it is focused and non-empty. Any
 * exception, such as one from an unbound view, is printed and swallowed.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class RegisterPhoneFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    RegisterPhoneFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            if (hasFocus && (activity.etPhone.getText().toString().length() > 0)) {
                activity.ivDeletePhone.setVisibility(View.VISIBLE);
            } else {
                activity.ivDeletePhone.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
