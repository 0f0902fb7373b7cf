/*
 * Mutable holder for a single integer friendType, supplied at construction and replaceable later.
 */
package com.aldalix.editor.bean;

public class FriendTimBean {

    int friendType;

    public FriendTimBean(int friendType) {
        this.friendType = friendType;
    }

    public int getFriendType() {
        return friendType;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }
}
