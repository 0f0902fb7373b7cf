/*
 * Checks the phone field before showing RegisterActivity's picture check dialog; a blank or
 * whitespace-only number gets only a toast.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.listener.SafeClickListener;

class RegisterNextClickListener extends SafeClickListener {
    final RegisterActivity activity;

    RegisterNextClickListener(RegisterActivity a) {
        activity = a;
    }

    @Override
    public void onNoDoubleClick(View view) {
        //给验证码的输入框焦点。
        activity.etCode.requestFocus();
        if (TextUtils.isEmpty(activity.etPhone.getText().toString().trim())) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        activity.showCheckPicDialog();
    }
}
