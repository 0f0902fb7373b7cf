package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of newbooks/addBook: the server ids of the new book and of its first volume.
 */
public class BookEditResultBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Ids of the book added.
     */
    public static class ContentBean {
        /**
         * Both stay 0 until set. The book and its first volume are created in one call, so both
         * ids come back together.
         */
        private int book_id;
        private int volume_id;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public int getVolume_id() {
            return volume_id;
        }

        public void setVolume_id(int volume_id) {
            this.volume_id = volume_id;
        }
    }
}
