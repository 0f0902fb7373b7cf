/*
 * Result callback for the TUIKit login started by LoginSignConsumer2, reaching the uid and
 * activity through that consumer. A failure is reported to the activity and may lead to one fresh
 * sign request. A success marks the user as logged in.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * 登录IM
 */
class LoginImCallback implements IUIKitCallBack {
    final LoginSignConsumer2 signCallback;
    LoginImCallback(LoginSignConsumer2 signCallback) {
        this.signCallback = signCallback;
    }

    @Override
    public void onError(String module, final int errCode, final String errMsg){
        signCallback.activity.upImLoginErrorInfo(signCallback.uid + "", errCode+"");
        // protocolAccepted works as a retry flag and is cleared before fetchSign. Unless something
        // sets it again, a later IM failure takes the else branch and only closes the progress
        // dialog.
        if (signCallback.activity.protocolAccepted) {
            signCallback.activity.protocolAccepted = false;
            signCallback.activity.fetchSign(signCallback.uid);
        } else {
            DialogHelper.getInstance().dismissProgressDialog();
        }
        LogUtils.e("TAG=IM=登录失败=errCode=" + errCode + "，errMsg=" + errMsg + "，module=" + module);
    }

    @Override
    public void onSuccess(Object data) {
        AppSettings.getInstance().setIsLogined(true);
        LogUtils.e("TAG=IM=登录成功");
        // handleLoginSuccess runs here only while privacyAccepted is still true.
        // LoginSignConsumer2 clears that flag when it has already called handleLoginSuccess
        // itself, so the success path does not run twice.
        if (signCallback.activity.privacyAccepted) {
            signCallback.activity.handleLoginSuccess();
        }
    }
}
