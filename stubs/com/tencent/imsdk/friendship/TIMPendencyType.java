// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): which friend requests to list.
package com.tencent.imsdk.friendship;

public final class TIMPendencyType {
    public static final int TIM_PENDENCY_COME_IN = 1;
    public static final int TIM_PENDENCY_SEND_OUT = 2;
    public static final int TIM_PENDENCY_BOTH = 3;

    private TIMPendencyType() {
    }
}
