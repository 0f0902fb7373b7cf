// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a friend request as a system tip carries it.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyInfo {
    private final String fromUser;
    private final String fromUserNickName;
    private final String addWording;

    public TIMFriendPendencyInfo(String fromUser, String fromUserNickName, String addWording) {
        this.fromUser = fromUser;
        this.fromUserNickName = fromUserNickName;
        this.addWording = addWording;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getAddWording() {
        return addWording;
    }
}
