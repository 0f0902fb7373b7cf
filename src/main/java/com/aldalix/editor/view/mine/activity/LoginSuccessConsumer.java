/*
 * After a successful request the response body is ignored. The activity then fetches the sign,
 * passing the type value given to the constructor as fetchSign's argument.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class LoginSuccessConsumer implements Consumer<BaseBean> {
    final LoginActivity activity;
    final int type;
    LoginSuccessConsumer(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void accept(BaseBean result) throws Exception {
        activity.fetchSign(type);
    }
}
