/*
 * Handles the IM sign response for one uid, accepting it only when the package is non-null,
 * error-free and carries a non-empty sign. A valid sign is saved in AppSettings and used to start
 * IM login with LoginImCallback, and finishLogin is called at once without waiting for that
 * callback; anything else shows a failure toast and closes the dialog.
 */
package com.aldalix.editor.database;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginSignPackage;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;

import io.reactivex.functions.Consumer;

class LoginSignConsumer implements Consumer<LoginSignPackage>{
/**
 * Kept as an int; converted to a string for TUIKit and read by LoginImCallback for retries.
 */
final int uid;
final LoginManager loginManager;

LoginSignConsumer(final LoginManager manager,final int uid) {
        this.loginManager = manager;
        this.uid = uid;
        }
@Override
public void accept(final LoginSignPackage signPackage) throws Exception {
        if (signPackage != null
        && signPackage.noError()
        && signPackage.getContent() != null
        && !TextUtils.isEmpty(signPackage.getContent().getSign())) {
        String sign = signPackage.getContent().getSign();
        AppSettings.getInstance().saveUserIMSign(sign);
        LogUtils.e("TAG="+"uid="+this.uid);
        TUIKit.login(this.uid + "", sign, new LoginImCallback(this));
        this.loginManager.finishLogin();
        } else {
        ToastUtils.showShort("登录失败");
        DialogHelper.getInstance().dismissProgressDialog();
        }
        }
}
