/*
 * Handles the IM signature fetched for a registered user. A usable signature is stored in
 * AppSettings and used to log in to TUIKit with the user id as a string, and ImLoginCallback
 * handles the result. An error or an empty signature toasts a login failure and closes the
 * progress dialog.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginSignPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.TUIKit;

import io.reactivex.functions.Consumer;

class RegisterSignConsumer implements Consumer<LoginSignPackage> {

    final RegisterActivity activity;
    final int userId;

    RegisterSignConsumer(RegisterActivity activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void accept(LoginSignPackage lsp) throws Exception {
        if (lsp != null && lsp.noError() && lsp.getContent() != null && !TextUtils.isEmpty(lsp.getContent().getSign())) {
            String sign = lsp.getContent().getSign();
            AppSettings.getInstance().saveUserIMSign(sign);
            TUIKit.login(userId + "", sign, new ImLoginCallback(this));
            // If the app is not yet marked logged in and agreeFlag is set, login success is
            // reported right away and maleFlag is cleared, so ImLoginCallback.onSuccess does not
            // report it a second time.
            if (!AppSettings.getInstance().getIsLogined() && activity.agreeFlag) {
                activity.maleFlag = false;
                activity.onLoginSuccess();
            }
        } else {
            ToastUtils.showShort("登录失败");
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }

}
