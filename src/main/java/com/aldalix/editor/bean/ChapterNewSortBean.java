/*
 * Describes a chapter move with a source chapter id, a target chapter id, a target volume id and
 * an int direction.
 */
package com.aldalix.editor.bean;

public class ChapterNewSortBean {
    /**
     * Defaults to 0; any int is accepted without checking.
     */
    private int direction;
    private String from_chapter_id;
    /**
     * Chapter and volume ids are strings here, unlike the int ids in CreateChapterPackage.
     */
    private String to_chapter_id;
    private String to_volume_id;

    public int getDirection() {
        return direction;
    }

    public String getFrom_chapter_id() {
        return from_chapter_id;
    }

    public String getTo_chapter_id() {
        return to_chapter_id;
    }

    public String getTo_volume_id() {
        return to_volume_id;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFrom_chapter_id(String from_chapter_id) {
        this.from_chapter_id = from_chapter_id;
    }

    public void setTo_chapter_id(String to_chapter_id) {
        this.to_chapter_id = to_chapter_id;
    }

    public void setTo_volume_id(String to_volume_id) {
        this.to_volume_id = to_volume_id;
    }
}
