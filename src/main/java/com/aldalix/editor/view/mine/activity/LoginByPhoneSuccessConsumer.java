/*
 * Success callback for the phone login request. It never inspects the returned BaseBean and only
 * asks the activity to fetch the IM signature for the login id fixed at construction.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class LoginByPhoneSuccessConsumer implements Consumer<BaseBean> {
    final LoginByPhoneActivity activity;
    final int loginId;
    LoginByPhoneSuccessConsumer(LoginByPhoneActivity activity, int loginId) {
        this.activity = activity;
        this.loginId = loginId;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        activity.getSign(loginId);
    }
}
