/*
 * Handles the invite-code bind reply on the login screen by toasting success or the server's
 * message. Then, even for a null reply, it dismisses the progress dialog and leaves the screen
 * through onBackPressed.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class InviteCodeBindLoginConsumer implements Consumer<BaseBean> {
    final LoginActivity activity;

    InviteCodeBindLoginConsumer(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean != null) {
            if (baseBean.noError()) {
                ToastUtils.showShort("邀请码绑定成功");
            } else {
                ToastUtils.showShort(baseBean.getMsg());
            }
        }
        //关闭等待框，结束该页面。
        DialogHelper.getInstance().dismissProgressDialog();
        // Runs in every case, so the page closes whether or not binding succeeded.
        activity.onBackPressed();
    }
}
