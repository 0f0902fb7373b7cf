/*
 * BaseBean subclass carrying a userdata string and a list of FriendCircleBean items as content.
 * Both fields are null until set, and getContent() returns the stored list itself, so edits to it
 * change this package.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.friend.FriendCircleBean;

import java.util.List;

public class FriendCirclePackage extends BaseBean{

    private String userdata;
    private List<FriendCircleBean> content;

    public List<FriendCircleBean> getContent() {
        return content;
    }

    public String getUserdata() {
        return userdata;
    }

    public void setContent(List<FriendCircleBean> content) {
        this.content = content;
    }

    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }

}
