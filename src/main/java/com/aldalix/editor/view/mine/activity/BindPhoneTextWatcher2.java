/*
 * Reacts to each edit of BindPhoneActivity's phone field. It shows the clear icon only when there
 * is text, and enables the code and bind buttons only when the phone number has exactly 11
 * characters.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 手机号输入监听
 */
class BindPhoneTextWatcher2 implements TextWatcher {

    final BindPhoneActivity activity;

    BindPhoneTextWatcher2(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int length = charSequence.toString().length();
        if (length == 0) {
            activity.ivDelete1.setVisibility(View.GONE);
        } else {
            activity.ivDelete1.setVisibility(View.VISIBLE);
        }
        if (length == 11) {//手机号码是11位时，要做的动作
            // The code button is re-enabled only once any countdown has finished (countdownSeconds
            // at or below zero), so typing cannot cut a running countdown short.
            if (BindPhoneActivity.countdownSeconds <= 0) {
                activity.tvCode.setEnabled(true);
            }
            //判断密码框内容是否可以成功绑定
            String pwd = activity.etPwd.getText().toString().trim();
            // Binding also needs a trimmed password of exactly 6 characters; for example, an
            // 11-digit phone with a 5-character password keeps tvLogin disabled.
            if (pwd.length() == 6) {
                activity.tvLogin.setEnabled(true);
            } else {
                activity.tvLogin.setEnabled(false);
            }
        } else {//手机号码不是11位时，要做的动作
            // Any length other than 11, such as 10 or 12, disables both buttons regardless of
            // countdown or password.
            activity.tvCode.setEnabled(false);
            activity.tvLogin.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
