/*
 * Carries one page of the article list as a list of ContentBean entries. Each entry holds an
 * article's id, title, author name and picture, and callers walk content reading each entry
 * through its getters.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import java.util.List;

/**
 * Answer of masterhome/lists: one page of articles.
 */
public class MasterWorldListBean extends BaseBean {

    /**
     * One entry per article on the page; it is null until set, so check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * An article in the list.
     */
    public static class ContentBean {
        /**
         * id has a getter but no setter, so code outside can read it but cannot change it through
         * this class.
         */
        private String id;
        private String title;
        private String author_name;
        private String pic;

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
    }
}
