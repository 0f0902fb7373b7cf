/*
 * Holds a move from one chapter id to another as strings, without the volume and direction that
 * ChapterNewSortBean adds.
 */
package com.aldalix.editor.bean;

public class ChapterSortBean {
    private String from_chapter_id;
    private String to_chapter_id;

    public String getFrom_chapter_id() {
        return from_chapter_id;
    }

    public String getTo_chapter_id() {
        return to_chapter_id;
    }

    public void setFrom_chapter_id(String from_chapter_id) {
        this.from_chapter_id = from_chapter_id;
    }

    public void setTo_chapter_id(String to_chapter_id) {
        this.to_chapter_id = to_chapter_id;
    }
}
