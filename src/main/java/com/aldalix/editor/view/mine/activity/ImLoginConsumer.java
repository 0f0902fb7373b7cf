/*
 * Handles the reply to the IM signature request made during phone binding. A usable signature is
 * stored and used to sign in to the TUIKit IM service, and it may finish binding. Anything else is
 * reported as a binding failure.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginSignPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.TUIKit;

import io.reactivex.functions.Consumer;

class ImLoginConsumer implements Consumer<LoginSignPackage> {
    final BindPhoneActivity activity;
    final int loginId;
    ImLoginConsumer(BindPhoneActivity activity, int loginId) {
        this.activity = activity;
        this.loginId = loginId;
    }

    @Override
    public void accept(LoginSignPackage loginSignPackage) throws Exception {
        //验证是否关联成功
        if (loginSignPackage != null && loginSignPackage.noError()
                && loginSignPackage.getContent() != null
                && !TextUtils.isEmpty(loginSignPackage.getContent().getSign())) {
            // The signature counts as usable only if the reply is non-null, has no error and has
            // content whose sign is non-empty.
            String sign = loginSignPackage.getContent().getSign();
            AppSettings.getInstance().saveUserIMSign(sign);
            // The numeric id is passed as a string, so 42 becomes "42". ImLoginCallback2 gets this
            // consumer as its outer reference.
            TUIKit.login(loginId + "", sign, new ImLoginCallback2(this));
            // Binding is completed here only when the user is not already logged in and the
            // activity's isPhoneEmpty flag is set. isCodeEmpty is cleared before onBindSuccess
            // runs.
            if (!AppSettings.getInstance().getIsLogined() && activity.isPhoneEmpty) {
                activity.isCodeEmpty = false;
                activity.onBindSuccess();
            }
        } else {
            ToastUtils.showShort("绑定失败");
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }
}
