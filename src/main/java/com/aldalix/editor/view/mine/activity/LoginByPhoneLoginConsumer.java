/*
 * Routes a login reply three ways. An error reply hides the progress dialog and toasts the server
 * message. A success for an account already bound to a phone passes the bean to onLoginResult. A
 * success for an unbound account stores the uid, token and bind flag, then opens
 * BindPhoneActivity.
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

class LoginByPhoneLoginConsumer implements Consumer<LoginBean> {
    final LoginByPhoneActivity activity;

    LoginByPhoneLoginConsumer(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(LoginBean bean) throws Exception {
        if (bean.noError()) {
            if (bean.getContent().isIsBindPhone()) {
                this.activity.onLoginResult(bean);
                return;
            }
            // The record is saved to the database and UserInfoManager before the bind screen
            // opens. BindPhoneLoginConsumer later updates this same stored record.
            UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
            userInfoBean.setUid(bean.getContent().getUid());
            userInfoBean.setToken(bean.getContent().getToken());
            userInfoBean.setIsBindPhone(bean.getContent().isIsBindPhone());
            BookDbManager.getInstance().saveUserInfoToDB(userInfoBean);
            UserInfoManager.getInstance().setUserInfo(userInfoBean);
            // The progress dialog is left open on both success paths.
            this.activity.startActivity(new Intent(this.activity, BindPhoneActivity.class));
            return;
        }
        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort(bean.getMsg());
    }
}
