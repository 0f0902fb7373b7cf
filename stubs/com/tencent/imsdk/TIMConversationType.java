// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): conversation types.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, System
}
