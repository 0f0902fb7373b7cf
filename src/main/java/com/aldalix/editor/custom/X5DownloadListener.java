/*
 * Takes download requests from the X5 web view and hands only the URL to whatever app opens it as
 * an ACTION_VIEW intent; the name, type and size are ignored.
 */
package com.aldalix.editor.custom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;

/**
 * A file the page links to is handed to the system (browser / download manager).
 */
class X5DownloadListener implements DownloadListener {
    final MyX5WebView webView;

    X5DownloadListener(MyX5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Lets the start work even when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to open the link, the request is dropped once the trace is printed.
            e.printStackTrace();
        }
    }
}
