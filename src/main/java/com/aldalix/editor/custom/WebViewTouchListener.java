/*
 * A touch listener holding a MyX5WebView that consumes nothing: returning false lets each touch go
 * on to the view's own handling.
 */
package com.aldalix.editor.custom;

import android.view.MotionEvent;
import android.view.View;

class WebViewTouchListener implements View.OnTouchListener {
    final MyX5WebView webView;

    WebViewTouchListener(MyX5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
