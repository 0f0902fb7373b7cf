package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Article page of the master world detail: the progress bar goes away once the page has loaded.
 */
class ProgressWebChromeClient extends WebChromeClient {
    final MasterWorldDetailActivity activity;

    ProgressWebChromeClient(MasterWorldDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Only a complete load hides the bar; lower values leave it as it is, and a null bar is
        // skipped.
        if (newProgress == 100 && activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
