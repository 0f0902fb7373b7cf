/*
 * Holds one search result as a nested ContentBean with a String uid, an author_name and a headimg
 * string; the outer bean only stores and returns that reference.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class SearchFriendBean extends BaseBean{

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * This holds one ContentBean rather than a list, so the bean can represent at most one user.
     * getContent() is null when nothing was set.
     */
    public static class ContentBean {

        private String uid;
        private String author_name;
        private String headimg;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
