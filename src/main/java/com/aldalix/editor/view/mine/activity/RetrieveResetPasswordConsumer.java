/*
 * Handles the reset-password reply. On success it toasts that recovery worked and asks the user to
 * log in, then leaves via onBackPressed. On error it toasts the server message and stays on the
 * screen.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class RetrieveResetPasswordConsumer implements Consumer<BaseBean> {
    final RetrieveActivity activity;

    RetrieveResetPasswordConsumer(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            ToastUtils.showShort("找回成功，请登录");
            this.activity.onBackPressed();
            return;
        }
        ToastUtils.showShort(baseBean.getMsg());
    }
}
