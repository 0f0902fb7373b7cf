package com.aldalix.editor.bean.friend;

/**
 * One picture of a friend-circle moment: b large image URL, s small image URL, d width/height ratio.
 */
public class FriendPicBean {
    private String b;
    private String s;
    /**
     * The ratio is a string; a caller that needs a number parses it and handles null or
     * non-numeric text.
     */
    private String d;

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }
}
