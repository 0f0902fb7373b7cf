/*
 * Carries a single note record as a nested ContentBean under BaseBean. The outer class only stores
 * and returns that reference, and every setter on the nested type overwrites its field without
 * validation or conversion.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class NoteDetailBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Flat record of one note: ids (id, uid, book_id, chapter_id), the text, a location string, a
     * color string and two int timestamps. Int fields read 0 and String fields read null until a
     * setter runs.
     */
    public static class ContentBean {
        private int id;
        private String content;
        private int uid;
        private int book_id;
        private int chapter_id;
        private String location;
        private String color;
        /**
         * update_time and color_update_time are independent ints. No setter here updates either
         * one when content or color changes, so callers must set each themselves.
         */
        private int update_time;
        private int color_update_time;

        public int getBook_id() {
            return book_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public String getColor() {
            return color;
        }

        public int getColor_update_time() {
            return color_update_time;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public int getUid() {
            return uid;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColor_update_time(int color_update_time) {
            this.color_update_time = color_update_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
