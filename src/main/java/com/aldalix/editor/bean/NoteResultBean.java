package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of memo/addMemo: the server id of the new note.
 */
public class NoteResultBean extends BaseBean {

    /**
     * Null until set, so check it before reading the id.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The note stored.
     */
    public static class ContentBean {
        /**
         * An int, so an unset id reads as 0, the same as an id of 0.
         */
        private int memo_id;

        public int getMemo_id() {
            return memo_id;
        }

        public void setMemo_id(int memo_id) {
            this.memo_id = memo_id;
        }
    }
}
