/*
 * Mutable value object holding a chat party's type, user id and aid, all set together in the
 * constructor. It does not override equals or hashCode, so two instances with equal fields stay
 * distinct in collections.
 */
package com.aldalix.editor.model;

public class ChatIdentity {
    private String type;//类型
    private String uid;//用户id
    private String aid;

    public ChatIdentity(String type, String uid, String aid) {
        this.type = type;
        this.uid = uid;
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
