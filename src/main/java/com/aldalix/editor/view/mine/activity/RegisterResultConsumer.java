package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

/**
 * After the user is added to IM, goes on to fetch the IM sign for uid.
 */
class RegisterResultConsumer implements Consumer<BaseBean> {
    final RegisterActivity activity;
    final int uid;

    RegisterResultConsumer(RegisterActivity activity, int uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void accept(BaseBean result) throws Exception {
        // loadSign runs for any result, whether or not it reports an error.
        activity.loadSign(uid);
    }
}
