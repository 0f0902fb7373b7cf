/*
 * Handles the result of a user-info request. On success with content, it stores a non-empty
 * refresh token in AppSettings, then saves the user bean to the database and sets it as current in
 * UserInfoManager. Error responses or empty content change nothing.
 */
package com.aldalix.editor.view.main.activity;

import android.text.TextUtils;

import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;

import io.reactivex.functions.Consumer;

class UserInfoConsumer2 implements Consumer<UserInfoPackage> {
  final MainActivity activity;

  UserInfoConsumer2(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(UserInfoPackage userInfoPackage) throws Exception {
    if (userInfoPackage.noError() && userInfoPackage.getContent() != null) {
      // 保存用户数据
      UserInfoBean userInfoBean = userInfoPackage.getContent();
      String token = userInfoPackage.getContent().getRefreshtoken();
      // An empty token leaves the previously stored refresh token in place.
      if (!TextUtils.isEmpty(token)) {
        AppSettings.getInstance().setSharedRefreshToken(token);
      }
      BookDbManager.getInstance().saveUserInfoToDB(userInfoBean);
      UserInfoManager.getInstance().setUserInfo(userInfoBean);

    }
  }
}
