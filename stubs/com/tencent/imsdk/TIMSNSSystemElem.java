// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a friendship system tip (a friend request has come in).
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendPendencyInfo;

import java.util.ArrayList;
import java.util.List;

public class TIMSNSSystemElem extends TIMElem {
    public static final int TIM_SNS_SYSTEM_ADD_FRIEND_REQ = 3;

    private final int subType;
    private final List<TIMFriendPendencyInfo> friendAddPendencyList;

    TIMSNSSystemElem(int subType, List<TIMFriendPendencyInfo> friendAddPendencyList) {
        this.subType = subType;
        this.friendAddPendencyList = new ArrayList<>(friendAddPendencyList);
    }

    public int getSubType() {
        return subType;
    }

    public List<TIMFriendPendencyInfo> getFriendAddPendencyList() {
        return friendAddPendencyList;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.SNSTips;
    }
}
