// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a conversation of the user logged in with a peer; messages are kept in memory.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String owner;
    private final String peer;

    TIMConversation(TIMConversationType type, String owner, String peer) {
        this.type = type;
        this.owner = owner;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        InMemoryImCloud.get().send(this, owner, msg, callback);
    }
}
