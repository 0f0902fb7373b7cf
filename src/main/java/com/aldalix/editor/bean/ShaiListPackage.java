/*
 * Holds a list of CPInfo entries together with a userdata string. Both are stored and returned as
 * given, and the list is not copied.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

import java.util.List;

public class ShaiListPackage extends BaseBean{

    private List<CPInfo> content;
    private String userdata;

    public List<CPInfo> getContent() {
        return content;
    }

    public String getUserdata() {
        return userdata;
    }

    public void setContent(List<CPInfo> content) {
        this.content = content;
    }

    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }
}
