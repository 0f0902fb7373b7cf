/*
 * Runs when a bind-phone request succeeds and hands control back to the activity by calling
 * fetchSign with the login type given at construction; the response body itself is not read.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class BindPhoneSuccessConsumer implements Consumer<BaseBean> {
    final BindPhoneActivity activity;
    final int loginType;

    BindPhoneSuccessConsumer(BindPhoneActivity activity, int loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public void accept(BaseBean baseb) throws Exception {
        activity.fetchSign(loginType);
    }
}
