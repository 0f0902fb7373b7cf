/*
 * Debounced handler that opens the captcha dialog only when the phone field is non-blank after
 * trimming, and otherwise shows the "手机号不能为空" toast.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.listener.SafeClickListener;

class RetrieveRequestCodeClickListener extends SafeClickListener {
    final RetrieveActivity activity;

    RetrieveRequestCodeClickListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (TextUtils.isEmpty(activity.etPhone.getText().toString().trim())) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        // The phone number is not checked here beyond being non-blank.
        activity.showCaptchaDialog();
    }
}
