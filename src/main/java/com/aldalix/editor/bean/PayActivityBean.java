/*
 * Pairs a userdata string with a nested ContentBean whose only field is pic_url, so reading the
 * picture takes getContent() and then getPic_url().
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class PayActivityBean extends BaseBean{

    private ContentBean content;
    private String userdata;

    public ContentBean getContent() {
        return content;
    }

    public String getUserdata() {
        return userdata;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }

    /**
     * getContent() returns null when no content was stored, so check it before calling
     * getPic_url().
     */
    public static class ContentBean {

        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }
    }
}
