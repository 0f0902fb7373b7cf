/*
 * Mutable holder pairing a friend-request message count with a status code; the constructor sets
 * only the count, so status starts at 0.
 */
package com.aldalix.editor.model;

/**
 * 添加好友消息的数量和状态
 */
public class AddFriendMsgInfo {
    int status;
    int size;

    public AddFriendMsgInfo(int size) {
        this.size = size;
    }

    public int getAddFriendMsgSize() {
        return size;
    }

    public int getAddFriendMsgStatus() {
        return status;
    }

    public void setAddFriendMsgSize(int size) {
        this.size = size;
    }

    public void setAddFriendMsgStatus(int status) {
        this.status = status;
    }
}
