/*
 * Shows the phone field's clear icon (ivDelete1) only while the phone input has focus and holds
 * text, and hides it in every other case.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

/**
 * 手机号输入的焦点监听
 */
class BindPhoneFocusListener implements View.OnFocusChangeListener {

    final BindPhoneActivity activity;

    BindPhoneFocusListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both conditions must hold, so losing focus hides the icon even when text remains in the
        // field.
        if (hasFocus && activity.etPhone.getText().toString().length() > 0) {
            activity.ivDelete1.setVisibility(View.VISIBLE);
        } else {
            activity.ivDelete1.setVisibility(View.GONE);
        }
    }
}
