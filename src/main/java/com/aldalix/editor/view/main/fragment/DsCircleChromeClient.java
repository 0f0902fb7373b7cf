/*
 * Chrome client for the tencent smtt WebView in DsCircleFragment that sends the page's file-picker
 * requests to the fragment.
 */
package com.aldalix.editor.view.main.fragment;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class DsCircleChromeClient extends WebChromeClient {

    final DsCircleFragment fragment;

    DsCircleChromeClient(DsCircleFragment frag){
        fragment = frag;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView the chooser is handled, so the fragment now holds
        // filePathCallback and must deliver a result to it.
        fragment.openImageChooser(filePathCallback);
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Older single-Uri chooser entry point; the one-value callback goes to the fragment's
        // separate openFileChooser.
        fragment.openFileChooser(uploadMsg);

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }
}
