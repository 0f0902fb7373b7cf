/*
 * Summary holder with an int count, a head image string and an unread_status boolean; it has no
 * logic.
 */
package com.aldalix.editor.bean.friend;

public class WorldMsgSumBean {

    /**
     * count defaults to 0, headimg to null and unread_status to false when never set.
     */
    private int count;
    private String headimg;
    private boolean unread_status;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public boolean isUnread_status() {
        return unread_status;
    }

    public void setUnread_status(boolean unread_status) {
        this.unread_status = unread_status;
    }
}
