// Stand-in for the Tencent X5 web core (com.tencent.smtt, downloads a native browser core at run time): the extension of an X5 core; without the X5 core WebView.getX5WebViewExtension() gives none.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
