// Stand-in for the Tencent X5 web core (com.tencent.smtt, downloads a native browser core at run time): how the page goes on after an SSL error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
