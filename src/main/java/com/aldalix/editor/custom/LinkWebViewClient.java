/*
 * WebViewClient for the X5 WebView that keeps link navigation inside the same view.
 */
package com.aldalix.editor.custom;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class LinkWebViewClient extends WebViewClient {
    final X5WebView webView;

    LinkWebViewClient(X5WebView x5WebView) {
        this.webView = x5WebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);// 在当前的webview中跳转到新的url
        // Returning true marks the URL as handled here once loadUrl has been issued on the same
        // view.
        return true;
    }
}
