// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a pending friend request.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyItem {
    private final String identifier;
    private final String nickname;
    private final String addWording;
    private final long addTime;

    /**
     * The type is dropped here; the real item returns it by getType.
     */
    public TIMFriendPendencyItem(String identifier, String nickname, String addWording, long addTime, int type) {
        this.identifier = identifier;
        this.nickname = nickname;
        this.addWording = addWording;
        this.addTime = addTime;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddWording() {
        return addWording;
    }

    public long getAddTime() {
        return addTime;
    }

    @Override
    public String toString() {
        return "TIMFriendPendencyItem{identifier=" + identifier + ", nickname=" + nickname + "}";
    }
}
