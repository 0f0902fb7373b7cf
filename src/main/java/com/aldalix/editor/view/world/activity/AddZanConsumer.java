package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Server answer to a like or unlike; the icon and the names were already changed on the tap, so only a
 * refusal is shown.
 */
class AddZanConsumer implements Consumer<BaseBean> {
    final MyWorldDetailsActivity activity;

    AddZanConsumer(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean bean) {
        // Only a refusal needs handling: the server's message is shown, and the tapped icon and
        // names stay as they are.
        if (!bean.noError()) {
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
