// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): conversation types.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
