/*
 * Consumes the sign response for user uid. A usable sign is saved in AppSettings and used for
 * TUIKit.login, and LoginImCallback handles the IM result. Any other response ends the attempt
 * with a toast and a closed dialog. The activity's protocolAccepted and privacyAccepted flags,
 * shared with LoginImCallback, decide which side calls handleLoginSuccess.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginSignPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.TUIKit;

import io.reactivex.functions.Consumer;

class LoginSignConsumer2 implements Consumer<LoginSignPackage> {
    final LoginActivity activity;
    final int uid;
    LoginSignConsumer2(LoginActivity activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void accept(LoginSignPackage loginSignPackage) throws Exception {
        // A sign is usable only when the package is non-null, reports no error, has content and
        // carries a non-empty sign. Failing any one of these goes to the failure branch.
        if (loginSignPackage != null && loginSignPackage.noError()
                && loginSignPackage.getContent() != null
                && !TextUtils.isEmpty(loginSignPackage.getContent().getSign())) {
            String sign = loginSignPackage.getContent().getSign();
            AppSettings.getInstance().saveUserIMSign(sign);
            LogUtils.e("TAG=uid=" + uid);
            TUIKit.login(uid + "", sign, new LoginImCallback(this));

            // When the user is not yet marked logged in and protocolAccepted is set, success is
            // handled right away. privacyAccepted is cleared first, so LoginImCallback.onSuccess
            // skips its own handleLoginSuccess call.
            if (!AppSettings.getInstance().getIsLogined() && activity.protocolAccepted) {
                activity.privacyAccepted = false;
                activity.handleLoginSuccess();
            }
        } else {
            ToastUtils.showShort("登录失败");
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }
}
