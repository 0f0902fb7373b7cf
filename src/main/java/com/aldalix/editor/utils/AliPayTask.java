/*
 * Runs one Alipay payment and broadcasts its result.
 */
package com.aldalix.editor.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.aldalix.editor.bean.AliPayResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class AliPayTask implements Runnable {
    final Activity activity;
    final String orderInfo;
    final AliPayManager outer;

    AliPayTask(AliPayManager outer, Activity activity, String orderInfo) {
        this.outer = outer;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // payV2 blocks until the payment flow finishes, so it must not run on the main thread.
        Map<String, String> params = new PayTask(this.activity).payV2(this.orderInfo, true);
        // Posted from this worker thread; subscribers' thread mode decides where it is handled.
        EventBus.getDefault().post(new AliPayResult(params));
    }
}
