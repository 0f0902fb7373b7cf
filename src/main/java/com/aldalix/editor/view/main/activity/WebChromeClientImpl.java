/*
 * Routes WebView callbacks to WebActivity. File-chooser requests from both the single-Uri and the
 * Uri-array callbacks go to the activity's chooser methods. The page title goes to the header, and
 * the progress bar is hidden once loading reaches 100.
 */
package com.aldalix.editor.view.main.activity;

import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebChromeClientImpl extends WebChromeClient {

    final WebActivity activity;

    WebChromeClientImpl(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        activity.openFileChooser(valueCallback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.openImageChooser(filePathCallback);
        // Returning true tells the WebView the chooser is being handled, so the activity is
        // expected to invoke filePathCallback later.
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress == 100) {
            ProgressBar progressBar = activity.progressBar;
            // progressBar may be null, so it is checked before being hidden.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            activity.doNothing();
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        activity.setPageTitle(title);
    }
}
