/*
 * Wraps a NewsContent payload and a userdata string on top of whatever BaseBean carries. Both are
 * exposed through plain getters and setters that do no checking.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class NewsPackage extends BaseBean {

    private String userdata;
    private NewsContent content;

    public NewsContent getContent() {
        return content;
    }

    public String getUserdata() {
        return userdata;
    }

    public void setContent(NewsContent content) {
        this.content = content;
    }

    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }
}
