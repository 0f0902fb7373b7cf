/*
 * Handles the result of the IM login started by LoginSignConsumer. On success it records the login
 * and finishes the flow if canLogin is still set. On failure it reports the error and, while
 * canSendCode is set, fetches the sign again.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class ImLoginCallback3 implements IUIKitCallBack {
    final LoginSignConsumer consumer;

    ImLoginCallback3(LoginSignConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        consumer.activity.upImLoginErrorInfo((consumer.userId + ""), errCode + "");
        // canSendCode is cleared before getSign, so a later failure on this path closes the
        // progress dialog instead of requesting the sign again.
        if (consumer.activity.canSendCode) {
            consumer.activity.canSendCode = false;
            consumer.activity.getSign(consumer.userId);
        } else {
            DialogHelper.getInstance().dismissProgressDialog();
        }
        LogUtils.e("TAG=IM=登录失败=errCode=" + errCode +
                "，errMsg=" + errMsg + "，module=" + module);
    }

    @Override
    public void onSuccess(Object data) {
        AppSettings.getInstance().setIsLogined(true);
        // LoginSignConsumer clears canLogin when it calls onLoginSucceeded itself, so this check
        // stops that call from being repeated here.
        if (consumer.activity.canLogin) {
            consumer.activity.onLoginSucceeded();
        }
    }
}
