/*
 * Mirrors page load progress and the page title into the optional progressBar and titleView fields
 * of the held MyX5WebView, skipping each one when it is null.
 */
package com.aldalix.editor.custom;

import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebViewChromeClient extends WebChromeClient {
    final MyX5WebView webView;

    WebViewChromeClient(MyX5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Skipped when no progressBar is set.
        if (webView.progressBar != null) {
            webView.progressBar.setProgress(newProgress);
        }

        // The bar is visible while progress is below 100 and hidden once it reaches 100.
        if (webView.progressBar != null && newProgress != 100) {
            webView.progressBar.setVisibility(View.VISIBLE);
        } else {
            if (webView.progressBar != null) {
                webView.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (webView.titleView != null && !TextUtils.isEmpty(title)) {
            // Titles longer than 8 characters are cut to their first 8 plus "...", so a
            // 12-character title shows as 11 characters; an empty or null title leaves the text
            // unchanged.
            if (title != null && title.length() > 8) {
                webView.titleView.setText(title.subSequence(0, 8) + "...");
            } else {
                webView.titleView.setText(title);
            }
        }
    }
}
