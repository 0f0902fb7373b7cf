/*
 * Receives the server's answer to a WeChat order request. On an error it only shows the server's
 * message. Otherwise it builds a PayReq from the returned PayParams and sends it through a WeChat
 * API object created and registered for the order's app id.
 */
package com.aldalix.editor.view.main.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.WXPayParamBean;
import com.aldalix.editor.utils.PayParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

/**
 * Hands the WeChat order created on the server to the WeChat client; its answer comes back through
 * WXPayEntryActivity as ErrCodeHolder.
 */
class WxPayConsumer implements Consumer<WXPayParamBean> {
    final VipDetailActivity activity;

    WxPayConsumer(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(WXPayParamBean bean) throws Exception {
        // On an error nothing is sent and tradeNo keeps whatever value it had before.
        if (!bean.noError()) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        PayParams params = bean.getContent();
        // The order id is stored on the activity before the request goes out, so it is already set
        // when the WeChat client answers.
        activity.tradeNo = params.getRid();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, params.getAppid());
        // The API is registered with this order's app id before sending, so the request goes out
        // under the same app id it carries.
        api.registerApp(params.getAppid());
        PayReq req = new PayReq();
        req.appId = params.getAppid();
        req.partnerId = params.getPartnerid();
        req.prepayId = params.getPrepayid();
        req.nonceStr = params.getNoncestr();
        // PayReq takes the timestamp as a string, so the number from the server is converted here.
        req.timeStamp = String.valueOf(params.getTimestamp());
        req.packageValue = params.getPackagevalue();
        req.sign = params.getSign();
        api.sendReq(req);
    }
}
