// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a friend.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

public class TIMFriend {
    private final String identifier;
    private final TIMUserProfile profile;

    public TIMFriend(String identifier, TIMUserProfile profile) {
        this.identifier = identifier;
        this.profile = profile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public TIMUserProfile getTimUserProfile() {
        return profile;
    }

    @Override
    public String toString() {
        return "TIMFriend{identifier=" + identifier + "}";
    }
}
