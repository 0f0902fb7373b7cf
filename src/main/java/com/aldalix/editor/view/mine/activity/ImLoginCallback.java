/*
 * Receives the outcome of the TUIKit IM login started by RegisterSignConsumer.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class ImLoginCallback implements IUIKitCallBack {

    final RegisterSignConsumer consumer;

    ImLoginCallback(RegisterSignConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        // On failure, the user id and error code are reported. While agreeFlag is set, it is
        // cleared and the signature is fetched again, so each set flag allows one retry before the
        // progress dialog is closed.
        consumer.activity.upImLoginErrorInfo(consumer.userId + "", errCode + "");
        if (consumer.activity.agreeFlag) {
            consumer.activity.agreeFlag = false;
            consumer.activity.loadSign(consumer.userId);
        } else {
            DialogHelper.getInstance().dismissProgressDialog();
        }
        LogUtils.e("TAG=IM=登录失败=errCode=" + errCode + "，errMsg=" + errMsg + "，module=" + module);
    }

    @Override
    public void onSuccess(Object data) {
        AppSettings.getInstance().setIsLogined(true);
        // maleFlag is false when RegisterSignConsumer has already called onLoginSuccess, which
        // keeps that call from running twice.
        if (consumer.activity.maleFlag) {
            consumer.activity.onLoginSuccess();
        }
    }
}
