/*
 * Records one praise as a uid and name pair; the uid is a String, so removeMyPraise matches it
 * with equals against the current user's uid as text.
 */
package com.aldalix.editor.bean.friend;

public class FriendPraiseBean {

    public FriendPraiseBean(String uid, String nicker) {
        this.uid = uid;
        this.nicker = nicker;
    }

    private String uid;
    private String nicker;

    public String getNicker() {
        return nicker;
    }

    public void setNicker(String nicker) {
        this.nicker = nicker;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


}
