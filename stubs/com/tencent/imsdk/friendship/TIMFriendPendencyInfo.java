// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a friend request as a system
// tip carries it; the app only counts them.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyInfo {
    /**
     * All three arguments are dropped; the real class keeps and returns them.
     */
    public TIMFriendPendencyInfo(String fromUser, String fromUserNickName, String addWording) {
    }
}
