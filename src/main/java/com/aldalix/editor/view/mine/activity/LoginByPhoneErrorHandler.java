/*
 * Error callback for an RxJava subscription that closes the shared progress dialog and prints the
 * stack trace, without showing the user any message.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginByPhoneErrorHandler implements Consumer<Throwable> {

  final LoginByPhoneActivity activity;

  LoginByPhoneErrorHandler(LoginByPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    DialogHelper.getInstance().dismissProgressDialog();
    e.printStackTrace();
  }
}
