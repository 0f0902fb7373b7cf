/*
 * RxJava consumer for the signed-order reply of VipDetailActivity's Alipay payment. When the reply
 * has no error and has content, it stores the order's rid as the activity's tradeNo and passes the
 * sign string to AliPayManager. Otherwise it shows the reply's message as a short toast.
 */
package com.aldalix.editor.view.main.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.AliPayParamBean;
import com.aldalix.editor.utils.AliPayManager;

import io.reactivex.functions.Consumer;

/**
 * Hands the signed Alipay order to the Alipay client; its result comes back as AliPayResult.
 */
class AliPayConsumer implements Consumer<AliPayParamBean> {
    final VipDetailActivity activity;

    AliPayConsumer(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AliPayParamBean bean) throws Exception {
        if (bean.noError() && bean.getContent() != null) {
            activity.tradeNo = bean.getContent().getRid();
            AliPayManager.getInstance().toALiPay(activity, bean.getContent().getSign());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
