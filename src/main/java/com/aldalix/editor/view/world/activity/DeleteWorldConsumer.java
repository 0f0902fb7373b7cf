/*
 * Handles the server reply to a delete made from MyWorldDetailsActivity. On success it posts
 * RefreshMyWordListEvent on the default EventBus so subscribers can reload, closes the detail
 * screen and toasts. Otherwise it only toasts a failure and the screen stays open.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.RefreshMyWordListEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class DeleteWorldConsumer implements Consumer<BaseBean> {

    private final MyWorldDetailsActivity activity;

    DeleteWorldConsumer(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean != null && baseBean.noError()) {
            EventBus.getDefault().post(new RefreshMyWordListEvent());
            activity.onBackPressed();
            ToastUtils.showShort("删除成功");
        } else {
            ToastUtils.showShort("删除失败");
        }
    }
}
