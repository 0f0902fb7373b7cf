/*
 * Shows the phone field's clear icon only while the field has focus and holds at least one
 * character. Losing focus or emptying the field hides it with GONE.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    private final LoginByPhoneActivity activity;

    PhoneFocusChangeListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.etPhone.getText().toString().length() > 0) {
            activity.ivDelete1.setVisibility(View.VISIBLE);
        } else {
            activity.ivDelete1.setVisibility(View.GONE);
        }
    }
}
