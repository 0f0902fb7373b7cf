/*
 * Receives the IM sign for a user who has just logged in. A usable sign is saved and passed to
 * TUIKit.login with ImLoginCallback3; otherwise the "登录失败" toast appears and the progress dialog
 * closes. It shares canSendCode and canLogin with that callback to decide which of them calls
 * onLoginSucceeded.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginSignPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.TUIKit;

import io.reactivex.functions.Consumer;

class LoginSignConsumer implements Consumer<LoginSignPackage> {
    final LoginByPhoneActivity activity;
    final int userId;

    LoginSignConsumer(LoginByPhoneActivity activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void accept(LoginSignPackage result) throws Exception {
        // A null package, an error result, missing content or an empty sign each count as failure.
        if (result != null && result.noError() && result.getContent() != null &&
                !TextUtils.isEmpty(result.getContent().getSign())) {
            String userSign = result.getContent().getSign();
            AppSettings.getInstance().saveUserIMSign(userSign);
            TUIKit.login((userId + ""), userSign, new ImLoginCallback3(this));
            // When the stored login flag is not yet set, the flow finishes here at once. canLogin
            // is cleared first so the callback's success path skips its own call.
            if (!AppSettings.getInstance().getIsLogined()) {
                if (activity.canSendCode) {
                    activity.canLogin = false;
                    activity.onLoginSucceeded();
                }
            }
        } else {
            ToastUtils.showShort("登录失败");
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }
}
