/*
 * Shows the phone field's clear icon only while the field has focus and already holds text; it
 * hides the icon in every other case.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {
    final RetrieveActivity activity;

    PhoneFocusListener(RetrieveActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (activity.etPhone.getText().toString().length() > 0) {
                activity.ivDeletePhone.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached on focus loss or an empty field, so the icon is removed from layout (GONE)
        // rather than just hidden.
        activity.ivDeletePhone.setVisibility(View.GONE);
    }
}
