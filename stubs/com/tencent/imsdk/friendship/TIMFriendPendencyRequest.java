// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): which pending friend requests to fetch.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyRequest {
    private int timPendencyGetType = TIMPendencyType.TIM_PENDENCY_COME_IN;

    public void setTimPendencyGetType(int type) {
        timPendencyGetType = type;
    }

    public int getTimPendencyGetType() {
        return timPendencyGetType;
    }
}
