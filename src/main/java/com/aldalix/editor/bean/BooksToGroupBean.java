package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of booksGroup/setBooksToGroup: the id of the group the books went into.
 */
public class BooksToGroupBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The group.
     */
    public static class ContentBean {
        /**
         * The server's id for the group; stays 0 until set.
         */
        private int group_id;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }
    }
}
