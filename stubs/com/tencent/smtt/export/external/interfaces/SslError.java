// Stand-in for the Tencent X5 web core (com.tencent.smtt, downloads a native browser core at run time): an SSL error of a page.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
