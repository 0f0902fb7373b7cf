// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): the SDK configuration (the application id).
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }
}
