/*
 * On a failed request from the login screen, dismisses the progress dialog, leaves the screen
 * through onBackPressed and prints the stack trace. An error therefore closes the page just as the
 * success path does.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginErrorConsumer implements Consumer<Throwable> {
    final LoginActivity activity;

    LoginErrorConsumer(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        //关闭等待框，结束该页面。
        DialogHelper.getInstance().dismissProgressDialog();
        activity.onBackPressed();
        throwable.printStackTrace();
    }
}
