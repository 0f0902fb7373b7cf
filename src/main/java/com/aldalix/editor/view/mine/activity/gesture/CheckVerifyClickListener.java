/*
 * Click handler on the gesture check screen that reads the typed verification code and, if it is
 * not empty, passes it with the phone number given at construction to the activity's verifyCode.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.listener.SafeClickListener;

class CheckVerifyClickListener extends SafeClickListener {
    final GestureCheckActivity activity;
    final EditText codeInput;
    final String phone;

    CheckVerifyClickListener(GestureCheckActivity activity, EditText codeInput, String phone) {
        this.activity = activity;
        this.codeInput = codeInput;
        this.phone = phone;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Trimming first means a code made only of spaces counts as empty and gets the prompt
        // toast instead of a request.
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else {
            activity.verifyCode(phone, code);
        }
    }
}
