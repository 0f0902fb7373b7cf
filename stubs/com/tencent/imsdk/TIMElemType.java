// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): message element types.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom, SNSTips
}
