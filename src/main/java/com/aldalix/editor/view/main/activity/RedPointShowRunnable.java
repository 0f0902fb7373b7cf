/*
 * Shows the red-point view of the WebActivity that a JsBridge belongs to. The null check skips the
 * call when that view is absent.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

class RedPointShowRunnable implements Runnable {
    final WebActivity.JsBridge webOwner;

    RedPointShowRunnable(WebActivity.JsBridge jsBridge) {
        this.webOwner = jsBridge;
    }

    @Override
    public void run() {
        if (webOwner.webActivity.tvRedPoint != null) {
            webOwner.webActivity.tvRedPoint.setVisibility(View.VISIBLE);
        }
    }
}
