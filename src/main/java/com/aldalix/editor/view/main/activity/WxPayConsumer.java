package com.aldalix.editor.view.main.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.WXPayParamBean;
import com.aldalix.editor.receiver.ErrCodeHolder;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * The WeChat order is created on the server. This build has no WeChat pay client to hand it to,
 * so the payment ends unpaid the way a cancelled one does (code -2); the order stays unpaid on
 * the server.
 */
class WxPayConsumer implements Consumer<WXPayParamBean> {
    final VipDetailActivity activity;

    WxPayConsumer(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(WXPayParamBean bean) throws Exception {
        if (!bean.noError()) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        EventBus.getDefault().post(new ErrCodeHolder(-2));
    }
}
