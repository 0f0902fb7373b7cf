// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a user's profile.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private String nickName;
    private String faceUrl;

    public TIMUserProfile(String identifier, String nickName, String faceUrl) {
        this.identifier = identifier;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    @Override
    public String toString() {
        return "TIMUserProfile{identifier=" + identifier + ", nickName=" + nickName + ", faceUrl=" + faceUrl + "}";
    }
}
