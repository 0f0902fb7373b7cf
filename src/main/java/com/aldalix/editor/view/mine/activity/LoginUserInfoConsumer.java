/*
 * Handles the phone-login response for LoginByPhoneActivity. A successful response with content is
 * stored as the activity's userInfo, and the flow continues to addToIM with the login type.
 * Otherwise the progress dialog is closed and the server's message is shown as a toast.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

/**
 * 执行手机登录
 */
class LoginUserInfoConsumer implements Consumer<UserInfoPackage> {

    final LoginByPhoneActivity activity;
    final int type;

    LoginUserInfoConsumer(LoginByPhoneActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(UserInfoPackage userInfoPackage) throws Exception {
        if (userInfoPackage.noError() && userInfoPackage.getContent() != null) {
            activity.userInfo = userInfoPackage.getContent();
            String refreshToken = userInfoPackage.getContent().getRefreshtoken();
            // The refresh token is saved only when it is non-empty, so an empty one never
            // overwrites a stored token.
            if (!TextUtils.isEmpty(refreshToken)) {
                AppSettings.getInstance().setSharedRefreshToken(refreshToken);
            }
            activity.addToIM(type);
        } else {
            // Only the failure branch dismisses the progress dialog here; on success it is left
            // open.
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort(userInfoPackage.getMsg());
        }
    }
}
