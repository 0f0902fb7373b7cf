/*
 * Receives the result of an IM login started through an ImLoginConsumer, reading that wrapper's
 * activity and login id. On failure it reports the login id and error code to the activity, then
 * either retries through fetchSign or shows a bind-failure toast, and always closes the progress
 * dialog. On success it marks the user as logged in.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class ImLoginCallback2 implements IUIKitCallBack {
    private final ImLoginConsumer wrapper;

    ImLoginCallback2(ImLoginConsumer wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        wrapper.activity.upImLoginErrorInfo(wrapper.loginId + "", errCode + "");
        // isPhoneEmpty works as a one-shot retry flag: it is cleared before fetchSign, so a second
        // failure takes the toast branch instead of retrying again.
        if (wrapper.activity.isPhoneEmpty) {
            wrapper.activity.isPhoneEmpty = false;
            wrapper.activity.fetchSign(wrapper.loginId);
        } else {
            ToastUtils.showShort("绑定失败");
        }
        LogUtils.e("TAG=IM=登录失败=errCode=" + errCode + "，errMsg=" + errMsg + "，module=" + module);
        DialogHelper.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(Object data) {
        AppSettings.getInstance().setIsLogined(true);
        // The bind is reported as finished only when the activity's isCodeEmpty flag is set;
        // otherwise success just records the logged-in state.
        if (wrapper.activity.isCodeEmpty) wrapper.activity.onBindSuccess();
    }
}
