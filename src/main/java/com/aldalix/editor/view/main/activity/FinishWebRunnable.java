/*
 * Closes the web page that a JsBridge belongs to: it first posts a DsCircleRefresh event on the
 * default EventBus, then finishes the WebActivity.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.bean.DsCircleRefresh;

import org.greenrobot.eventbus.EventBus;

class FinishWebRunnable implements Runnable {
    final WebActivity.JsBridge webOwner;

    FinishWebRunnable(WebActivity.JsBridge jsBridge) {
        this.webOwner = jsBridge;
    }

    @Override
    public void run() {
        // The event is posted before finish is called, so subscribers receive it while the page is
        // still open.
        EventBus.getDefault().post(new DsCircleRefresh());
        webOwner.webActivity.finish();
    }
}
