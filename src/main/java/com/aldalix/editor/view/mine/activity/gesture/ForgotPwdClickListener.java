package com.aldalix.editor.view.mine.activity.gesture;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * "Forgot gesture" on the check screen: verifies the account's phone by code instead of the
 * pattern. An empty phone stops the flow with a toast.
 */
class ForgotPwdClickListener extends SafeClickListener {
    final GestureCheckActivity activity;

    ForgotPwdClickListener(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String phone = BookDbManager.getInstance().getUserInfoFormDB().getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("获取用户信息失败");
        } else {
            activity.showPhoneCodeDialog(phone);
        }
    }
}
