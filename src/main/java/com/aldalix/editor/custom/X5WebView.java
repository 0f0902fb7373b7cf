/*
 * A web view that configures itself in both constructors: it installs a LinkWebViewClient given
 * this view, and turns on JavaScript, script-opened windows, DOM storage, file access and wide
 * viewport, with zoom and multiple windows off.
 */
package com.aldalix.editor.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 应用内网页：开 JavaScript 和 DOM 存储，页面里的链接在本视图内打开（LinkWebViewClient）。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        setWebViewClient(new LinkWebViewClient(this));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setSupportMultipleWindows(false);
    }
}
