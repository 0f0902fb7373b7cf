// Stand-in for the Tencent X5 web core (com.tencent.smtt, downloads a native browser core at run time): the answer to a request of the page.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
}
