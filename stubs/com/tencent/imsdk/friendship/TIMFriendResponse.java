// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): the answer to a friend request (agree: the requester gets this user as a friend; agree and add:
// both ways; reject).
package com.tencent.imsdk.friendship;

public class TIMFriendResponse {
    /**
     * Private in this stub; public in the real SDK.
     */
    private static final int TIM_FRIEND_RESPONSE_AGREE = 0;
    public static final int TIM_FRIEND_RESPONSE_AGREE_AND_ADD = 1;
    public static final int TIM_FRIEND_RESPONSE_REJECT = 2;

    private String identifier;
    private int responseType = TIM_FRIEND_RESPONSE_AGREE;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public int getResponseType() {
        return responseType;
    }
}
