package com.aldalix.editor.custom;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * MyX5WebView's page client: web links open in the same view; other schemes are left to the
 * default handling.
 */
class X5WebClient extends WebViewClient {
    final MyX5WebView webView;

    X5WebClient(MyX5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only http and https links load here and return true; null or other schemes return false
        // for the default handling.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }
}
