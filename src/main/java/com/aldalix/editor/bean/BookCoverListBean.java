package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import java.util.List;

/**
 * Answer of books/bookCoverList: the addresses of the covers to pick from.
 */
public class BookCoverListBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The cover addresses.
     */
    public static class ContentBean {
        /**
         * Null until set, so a reply without the list leaves it null.
         */
        private List<String> coverList;

        public List<String> getCoverList() {
            return coverList;
        }

        public void setCoverList(List<String> coverList) {
            this.coverList = coverList;
        }
    }
}
