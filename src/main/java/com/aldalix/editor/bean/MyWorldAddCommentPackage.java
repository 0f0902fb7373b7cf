package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of friend/addComment: the id the server gave the new comment.
 */
public class MyWorldAddCommentPackage extends BaseBean {

    /**
     * Null until set, so check it before reading the comment id.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The comment stored.
     */
    public static class ContentBean {
        /**
         * The id is kept as a string and is null until set.
         */
        private String commentId;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }
    }
}
