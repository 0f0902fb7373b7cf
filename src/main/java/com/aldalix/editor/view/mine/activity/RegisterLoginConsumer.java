/*
 * Handles RegisterActivity's login response. On success it writes the returned uid and token into
 * the stored user profile, saves it to the database and to UserInfoManager, then passes the
 * response on through RegisterActivity.access$3700. On an error response it only dismisses the
 * progress dialog.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class RegisterLoginConsumer implements Consumer<LoginBean> {
  final RegisterActivity activity;

  RegisterLoginConsumer(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(LoginBean loginBean) throws Exception {
    if (loginBean.noError()) {
      UserInfoBean userInfoBean = BookDbManager.getInstance().getUserInfoFormDB();
      userInfoBean.setUid(loginBean.getContent().getUid());
      userInfoBean.setToken(loginBean.getContent().getToken());
      BookDbManager.getInstance().saveUserInfoToDB(userInfoBean);
      UserInfoManager.getInstance().setUserInfo(userInfoBean);
      // Credentials are stored before this hand-off, so code reached from here already sees them;
      // this path does not dismiss the dialog.
      RegisterActivity.access$3700(activity, loginBean);
    } else {
      DialogHelper.getInstance().dismissProgressDialog();
    }
  }
}
