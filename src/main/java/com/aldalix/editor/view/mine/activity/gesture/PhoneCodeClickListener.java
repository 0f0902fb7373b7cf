/*
 * Click handler that reads the phone number from the user record stored in BookDbManager. It shows
 * a failure toast when that number is empty or null, otherwise GestureLoginActivity's
 * phone-and-code dialog.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.listener.SafeClickListener;

class PhoneCodeClickListener extends SafeClickListener {
    final GestureLoginActivity activity;

    PhoneCodeClickListener(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String phone = BookDbManager.getInstance().getUserInfoFormDB().getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("获取用户信息失败");
        } else {
            this.activity.showPhoneCodeDialog(phone);
        }
    }
}
