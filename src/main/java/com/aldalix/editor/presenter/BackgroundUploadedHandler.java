/*
 * Handles the server reply to a background image upload for MomentPresenter. A reply counts as
 * success only when it is non-null, reports no error and carries content with a non-empty URL. In
 * that case the URL is written first to the in-memory user info and then to the stored user
 * record, and only after both writes does the view hear of success. Any other reply is reported as
 * an upload error.
 */
package com.aldalix.editor.presenter;

import android.text.TextUtils;

import com.aldalix.editor.bean.FriendBackgroundPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;

import io.reactivex.functions.Consumer;

class BackgroundUploadedHandler implements Consumer<FriendBackgroundPackage> {
    final MomentPresenter presenter;

    BackgroundUploadedHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FriendBackgroundPackage friendBackgroundPackage) throws Exception {
        if (friendBackgroundPackage != null && friendBackgroundPackage.noError() && friendBackgroundPackage.getContent() != null && !TextUtils.isEmpty(friendBackgroundPackage.getContent().getUrl())) {
            String url = friendBackgroundPackage.getContent().getUrl();
            UserInfoManager.getInstance().getUserInfo().setPic(url);
            UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
            userInfoBean.setPic(url);
            BookDbManager.getInstance().saveUserInfoToDB(userInfoBean);
            presenter.view.uploadBackgroundFileSuccess();
        } else
            presenter.view.uploadBackgroundFileError();
    }

}
