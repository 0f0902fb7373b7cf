/*
 * Handles the phone login response. A response without error goes to onLoginResult with the
 * progress dialog still open; otherwise the server message is toasted and the progress dialog is
 * closed.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class LoginByPhoneConsumer implements Consumer<LoginBean> {

    final LoginByPhoneActivity activity;

    LoginByPhoneConsumer(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(LoginBean bean) throws Exception {
        if (bean.noError()) {
            activity.onLoginResult(bean);
        } else {
            ToastUtils.showShort(bean.getMsg());
            DialogHelper.getInstance().dismissProgressDialog();
        }
    }
}
