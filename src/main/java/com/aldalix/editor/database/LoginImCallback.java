/*
 * Receives the IM SDK login result for its LoginSignConsumer's uid. Success marks the app logged
 * in and completes login through LoginManager; failure reports uid and error code to MainActivity.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class LoginImCallback implements IUIKitCallBack{
    final LoginSignConsumer owner;

    LoginImCallback(LoginSignConsumer signConsumer) {
        this.owner = signConsumer;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ((MainActivity) this.owner.loginManager.activity).upImLoginErrorInfo(owner.uid+"",errCode+"");
        // signRetryPending starts true, so the first failure clears it and fetches a fresh sign;
        // any later failure only closes the dialog.
        if (owner.loginManager.signRetryPending) {
            owner.loginManager.signRetryPending = false;
            owner.loginManager.fetchSign(owner.uid);
        } else {
            DialogHelper.getInstance().dismissProgressDialog();
        }
        LogUtils.e("TAG="+"IM=登录失败="+"errCode="+errCode+"，errMsg="+errMsg+"，module="+module);
    }

    @Override
    public void onSuccess(Object o) {
        AppSettings.getInstance().setIsLogined(true);
        LogUtils.e("TAG="+"IM=登录成功");
        this.owner.loginManager.finishLogin();
    }
}
