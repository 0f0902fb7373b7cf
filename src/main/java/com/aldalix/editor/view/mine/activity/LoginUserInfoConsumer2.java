/*
 * Handles the user-info reply after login. A failed reply or null content dismisses the progress
 * dialog and toasts the message. Otherwise it stores the info on the activity, saves any refresh
 * token, and passes loginType to addToIM.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginUserInfoConsumer2 implements Consumer<UserInfoPackage> {
    final LoginActivity activity;
    /**
     * Login type supplied by the caller and passed unchanged to addToIM.
     */
    final int loginType;

    LoginUserInfoConsumer2(LoginActivity activity, int i) {
        this.activity = activity;
        this.loginType = i;
    }

    @Override
    public void accept(UserInfoPackage userInfoPackage) throws Exception {
        if (!userInfoPackage.noError() || userInfoPackage.getContent() == null) {
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort(userInfoPackage.getMsg());
            return;
        }
        this.activity.userInfo = userInfoPackage.getContent();
        String refreshToken = userInfoPackage.getContent().getRefreshtoken();
        // A null or empty refresh token keeps whatever token was stored before.
        if (!TextUtils.isEmpty(refreshToken)) {
            AppSettings.getInstance().setSharedRefreshToken(refreshToken);
        }
        this.activity.addToIM(this.loginType);
    }
}
