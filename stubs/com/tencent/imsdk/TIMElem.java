// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a message element.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
