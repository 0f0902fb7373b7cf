// Stand-in for the Tencent X5 web core (com.tencent.smtt, downloads a native browser core at run time): the chrome client (progress, title, file choosers); WebView calls it from the system view's client.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    /** What the page's file input asks for, read off the system's parameters. */
    public static class FileChooserParams {
        /**
         * Empty here; the real params give accept types and capture mode.
         */
        FileChooserParams() {
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }
}
