// Stand-in for the Tencent X5 web core (com.tencent.smtt, downloads a native browser core at run time): a value handed back to the page.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
