/*
 * Handles the login response for LoginActivity. An account with a bound phone is passed to
 * handleLoginResponse. For an account without one, the uid, token and bind flag are written into
 * the stored user record, which is saved to the database and set on UserInfoManager before
 * BindPhoneActivity opens. An error response toasts its message; a null response does nothing and
 * leaves any progress dialog open.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginResultConsumer implements Consumer<LoginBean> {

    final LoginActivity activity;

    LoginResultConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(LoginBean loginBean) throws Exception {
        if (loginBean != null && loginBean.noError() && loginBean.getContent() != null) {
            if (loginBean.getContent().isIsBindPhone()) {
                activity.handleLoginResponse(loginBean);
            } else {
                DialogHelper.getInstance().dismissProgressDialog();
                UserInfoBean uib = BookDbManager.getInstance().getUserInfoFormDB();
                uib.setUid(loginBean.getContent().getUid());
                uib.setToken(loginBean.getContent().getToken());
                uib.setIsBindPhone(loginBean.getContent().isIsBindPhone());
                // The record is saved to the database and then set in memory, so both hold the
                // same uid and token when the bind screen starts.
                BookDbManager.getInstance().saveUserInfoToDB(uib);
                UserInfoManager.getInstance().setUserInfo(uib);
                activity.startActivity(new Intent(activity, BindPhoneActivity.class));
            }
        } else if (loginBean != null) {
            ToastUtils.showShort(loginBean.getMsg());
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }

}
