package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import java.util.List;

/**
 * Answer of chapter/batchCreateChapter: one entry per chapter created, pairing the local id sent with the server's chapter id.
 */
public class BatchCreateChapterBean extends BaseBean {

    /**
     * Null until set.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * A created chapter.
     */
    public static class ContentBean {
        /**
         * local_id is the id the request carried, so each entry can be matched to its local
         * chapter. chapter_id is the server's id for it.
         */
        private int local_id;
        private int chapter_id;

        public int getLocal_id() {
            return local_id;
        }

        public void setLocal_id(int local_id) {
            this.local_id = local_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }
    }
}
