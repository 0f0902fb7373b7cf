/*
 * Response to chapter creation whose content gives the new chapter's name and its chapter, book,
 * volume and local ids as ints.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class CreateChapterPackage extends BaseBean {

    private CreateChapterData content;

    public CreateChapterData getContent() {
        return content;
    }

    public void setContent(CreateChapterData content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be built without an enclosing package object.
     */
    public static class CreateChapterData {

        private String chapter_name;
        /**
         * All ids default to 0 when not set.
         */
        private int chapter_id;
        private int book_id;
        private int volume_id;
        /**
         * local_id is an int here, while CreateChapterBean stores it as a string, so matching a
         * response to its request needs a conversion.
         */
        private int local_id;

        public String getChapter_name() {
            return chapter_name;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public int getBook_id() {
            return book_id;
        }

        public int getVolume_id() {
            return volume_id;
        }

        public int getLocal_id() {
            return local_id;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setVolume_id(int volume_id) {
            this.volume_id = volume_id;
        }

        public void setLocal_id(int local_id) {
            this.local_id = local_id;
        }
    }
}
