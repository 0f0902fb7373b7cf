/*
 * Holds the parsed answer of a comment list request: the base bean fields plus a content object
 * that carries one page of comments and the total number across all pages.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import java.util.List;

/**
 * Answer of comment/commentList: one page of comments and the total count.
 */
public class CommentListPackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * A page of comments.
     */
    public static class ContentBean {
        /**
         * Number of comments in all pages, which can be larger than the size of this page's list.
         */
        private int total;
        private List<CommentData> content;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CommentData> getContent() {
            return content;
        }

        public void setContent(List<CommentData> content) {
            this.content = content;
        }
    }
}
