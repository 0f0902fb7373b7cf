// Stand-in for the Tencent X5 web core (com.tencent.smtt, downloads a native browser core at run time): a download the page starts.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
