/*
 * Handles a login response for LoginManager. A valid package stores the user info, keeps the
 * refresh token and moves on to adding the user to IM with the stored imType; an invalid one ends
 * the flow with the server's message.
 */
package com.aldalix.editor.database;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginSuccessConsumer implements Consumer<UserInfoPackage> {
    final int imType;
    final LoginManager presenter;

    LoginSuccessConsumer(LoginManager presenter, int imType) {
        this.presenter = presenter;
        this.imType = imType;
    }

    @Override
    public void accept(UserInfoPackage uip) throws Exception {
        //对象有数据 并且没有错误信息
        if (uip.noError() && uip.getContent() != null) {
            presenter.userInfo = uip.getContent();
            String refreshtoken = uip.getContent().getRefreshtoken();
            // An empty token is skipped so that it cannot overwrite a refresh token saved earlier.
            if (!TextUtils.isEmpty(refreshtoken))
                AppSettings.getInstance().setSharedRefreshToken(refreshtoken);
            presenter.addToIM(imType);
        } else {
            // This class dismisses the dialog only on this failure branch; the success branch
            // leaves it open.
            DialogHelper.getInstance().dismissProgressDialog();
            ToastUtils.showShort(uip.getMsg());
        }
    }
}
