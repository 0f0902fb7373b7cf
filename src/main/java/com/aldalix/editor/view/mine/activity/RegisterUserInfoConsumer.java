/*
 * Success callback for the profile request in RegisterActivity's login chain. A good response
 * stores the profile on the activity, saves any non-empty refresh token and continues with addToIM
 * using the uid it was built with. An error or empty response closes the progress dialog and shows
 * the server message, which ends the chain.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class RegisterUserInfoConsumer implements Consumer<UserInfoPackage> {

  final RegisterActivity activity;
  /**
   * Holds the uid read from the database, which is passed unchanged to addToIM.
   */
  final int index;

  RegisterUserInfoConsumer(RegisterActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void accept(UserInfoPackage uip) throws Exception {
    if (uip.noError() && uip.getContent() != null) {
      activity.userInfo = uip.getContent();
      String refreshtoken = uip.getContent().getRefreshtoken();
      // An empty refresh token leaves the saved one unchanged.
      if (!TextUtils.isEmpty(refreshtoken)) AppSettings.getInstance().setSharedRefreshToken(refreshtoken);
      activity.addToIM(index);
    } else {
      DialogHelper.getInstance().dismissProgressDialog();
      ToastUtils.showShort(uip.getMsg());
    }
  }
}
