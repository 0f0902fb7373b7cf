/*
 * Shows the first password field's clear icon only while that field is focused and holds text. Any
 * exception, such as one from a null view, is printed and swallowed.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class RegisterFirstPwdFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    RegisterFirstPwdFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            if (hasFocus && (activity.etPwdFirst.getText().toString().length() > 0)) {
                activity.ivDeletePwdFirst.setVisibility(View.VISIBLE);
            } else {
                activity.ivDeletePwdFirst.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
