/*
 * Receives the payment result intent from WeChat and forwards the result's error code over the
 * default EventBus.
 */
package com.aldalix.editor.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.aldalix.editor.receiver.ErrCodeHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a payment: the result code goes to VipDetailActivity as ErrCodeHolder.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the incoming intent and calls onReq or onResp on this handler.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        // Finishing at once keeps this screen invisible; its only job is to relay the result.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every subscriber to ErrCodeHolder on the default bus gets the raw error code.
        EventBus.getDefault().post(new ErrCodeHolder(resp.errCode));
    }
}
