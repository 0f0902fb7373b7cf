/*
 * Holds the parsed answer of an article request: the base bean fields plus a content object with
 * the article's id, title, author name, picture address, body text and like flag.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of masterhome/info: one article.
 */
public class MasterWorldInfoBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The article; is_zan is non-zero when the user liked it.
     */
    public static class ContentBean {
        /**
         * The id has a getter but no setter, so code in this class cannot change it once the
         * object is filled.
         */
        private String id;
        private String title;
        private String author_name;
        private String pic;
        /**
         * Body text of the article, separate from the title.
         */
        private String content;
        /**
         * Under a non-zero test, is_zan values of 1 and 2 both read as liked, and 0 reads as not
         * liked.
         */
        private int is_zan;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }
    }
}
