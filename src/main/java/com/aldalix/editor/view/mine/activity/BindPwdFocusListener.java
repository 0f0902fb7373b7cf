/*
 * Shows the password field's clear icon (ivDelete2) only while the password input has focus and
 * holds text, and hides it otherwise.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

/**
 * 密码输入的焦点监听
 */
class BindPwdFocusListener implements View.OnFocusChangeListener {

    final BindPhoneActivity activity;

    BindPwdFocusListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the icon even if the field still contains text.
        if (hasFocus && activity.etPwd.getText().toString().length() > 0) {
            activity.ivDelete2.setVisibility(View.VISIBLE);
        } else {
            activity.ivDelete2.setVisibility(View.GONE);
        }
    }
}
