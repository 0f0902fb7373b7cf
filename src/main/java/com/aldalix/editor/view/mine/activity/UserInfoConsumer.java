/*
 * Handles the user-info response on the bind-phone screen. On success it stores the content in the
 * activity's userInfo, saves a non-empty refresh token in AppSettings and passes the uid to the
 * activity's addToIM. On an error envelope or missing content it toasts the server's message and
 * closes the progress dialog, which the success path leaves open.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class UserInfoConsumer implements Consumer<UserInfoPackage> {

    final BindPhoneActivity activity;

    UserInfoConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(UserInfoPackage userInfoBean) throws Exception {
        if (userInfoBean.noError() && (userInfoBean.getContent() != null)) {
            activity.userInfo = userInfoBean.getContent();
            String refreshtoken = userInfoBean.getContent().getRefreshtoken();
            // An empty or null token leaves the previously stored one in place.
            if (!TextUtils.isEmpty(refreshtoken)) {
                AppSettings.getInstance().setSharedRefreshToken(refreshtoken);
            }
            activity.addToIM(activity.userInfo.getUid());
        } else {
            ToastUtils.showShort(userInfoBean.getMsg());
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }
}
