/*
 * Passes page-load events from a WebView to a PublishWebActivity. When progress reaches 100, it
 * hides the activity's progress bar if one exists and calls reserved(). Each received page title
 * is shown through setPageTitle.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class PublishWebChromeClient extends WebChromeClient {
    final PublishWebActivity activity;

    PublishWebChromeClient(PublishWebActivity publishWebActivity) {
        activity = publishWebActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // 加载完毕时，将ProgressBar隐藏
        if (newProgress == 100) {
            // Only a progress value of exactly 100 reaches here; values 0 to 99 change nothing.
            ProgressBar progressBar = activity.progressBar;
            // The null check lets a page without a progress bar still reach reserved().
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            activity.reserved();
        }
    }

    /**
     * 获取网页的title，显示在页面上
     */
    @Override
    public void onReceivedTitle(WebView webView, String s) {
        // The title text is passed on unchanged; no empty-title case is handled here.
        super.onReceivedTitle(webView, s);
        activity.setPageTitle(s);
    }
}
