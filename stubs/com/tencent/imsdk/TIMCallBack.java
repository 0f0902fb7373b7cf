// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a callback without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
