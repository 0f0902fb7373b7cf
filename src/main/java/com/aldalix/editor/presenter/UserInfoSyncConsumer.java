/*
 * Merges the user profile fetched during sync with the locally stored login fields and saves the
 * result both in UserInfoManager and in the database. A non-empty refresh token in the response
 * replaces the shared one, and an empty one leaves it alone. Afterwards, even for a null or failed
 * response, the type 13 sync records are deleted and synFinish fires when that returns 0.
 */
package com.aldalix.editor.presenter;

import android.text.TextUtils;

import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;

import io.reactivex.functions.Consumer;

class UserInfoSyncConsumer implements Consumer<UserInfoPackage> {
    final SyncPresenter presenter;

    UserInfoSyncConsumer(SyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserInfoPackage userInfoPackage) throws Exception {
        if (userInfoPackage != null && userInfoPackage.noError() && userInfoPackage.getContent() != null) {
            UserInfoBean newBean = userInfoPackage.getContent();
            String refresh = userInfoPackage.getContent().getRefreshtoken();
            if (!TextUtils.isEmpty(refresh)) {
                AppSettings.getInstance().setSharedRefreshToken(refresh);
            }

            UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
            // The token and uid are copied from the profile already in the database, so the saved
            // record keeps them whatever the response contains.
            newBean.setToken(userInfoBean.getToken());
            newBean.setUid(userInfoBean.getUid());
            com.blankj.utilcode.util.LogUtils.e(userInfoBean.getUid());


            UserInfoManager.getInstance().setUserInfo(newBean);
            BookDbManager.getInstance().saveUserInfoToDB(newBean);
        }
        if (BookDbManager.getInstance().delAreadySynData(13) == 0) {
            presenter.view.synFinish();
        }
    }
}
