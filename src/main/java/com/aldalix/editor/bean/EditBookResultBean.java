/*
 * BaseBean subclass that carries a userdata string and one nested ContentBean holding a book's
 * name, cover and intro, all as strings. Callers read getContent() and then its getters. Both
 * content and userdata stay null until a setter or a deserializer fills them.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class EditBookResultBean extends BaseBean{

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

    public static class ContentBean {

        private String book_name;
        private String cover;
        private String intro;

        public String getBook_name() {
            return book_name;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
