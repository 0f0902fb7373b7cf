/*
 * Profile data for another user, kept as plain fields with getters and setters. Only getTotal_num
 * adds behavior: it replaces a null or empty total_num with "0" and stores that back, so later
 * reads also see "0".
 */
package com.aldalix.editor.bean;

import android.text.TextUtils;

public class OtherUserInfoBean {

    private String author_name;
    private String level_name;
    private String total_num;
    private String sign;
    private String headimg;
    private int speed;
    private String pic;
    /**
     * is_friend is an int read exactly as given; this class does not interpret its values.
     */
    private int is_friend;

    public String getAuthor_name() {
        return author_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getPic() {
        return pic;
    }

    public String getSign() {
        return sign;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * TextUtils.isEmpty is true for both null and "". For example, after setTotal_num(null) this
     * returns "0", and the field stays "0" until set again. A non-empty value such as " " passes
     * through unchanged.
     */
    public String getTotal_num() {
        if (TextUtils.isEmpty(total_num)) {
            total_num = "0";
        }
        return total_num;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }
}
