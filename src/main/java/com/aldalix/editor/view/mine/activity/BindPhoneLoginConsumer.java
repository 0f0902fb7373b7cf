/*
 * Handles the login reply on the bind-phone screen. On success it copies the returned uid and
 * token into the stored user record, saves the record to the database and to UserInfoManager, then
 * calls fetchUserInfo. On failure it hides the progress dialog and toasts the server message.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class BindPhoneLoginConsumer implements Consumer<LoginBean> {
    final BindPhoneActivity activity;

    BindPhoneLoginConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(LoginBean bean) throws Exception {
        if (bean.noError()) {
            UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
            userInfoBean.setUid(bean.getContent().getUid());
            userInfoBean.setToken(bean.getContent().getToken());
            BookDbManager.getInstance().saveUserInfoToDB(userInfoBean);
            UserInfoManager.getInstance().setUserInfo(userInfoBean);
            // The progress dialog is not dismissed on this path; only the failure path below
            // closes it.
            this.activity.fetchUserInfo();
            return;
        }
        DialogHelper.getInstance().dismissProgressDialog();
        ToastUtils.showShort(bean.getMsg());
    }
}
