/*
 * Request data for a new chapter: name, content, update time, volume id and a local id, all as
 * strings.
 */
package com.aldalix.editor.bean;

public class CreateChapterBean {
    private String chapter_name;
    private String content;
    /**
     * update_time is kept as a string with no format checks.
     */
    private String update_time;
    private String volume_id;
    /**
     * Read and written only through getLocalChapterId and setLocalChapterId, whose names differ
     * from the field's.
     */
    private String local_id;

    public String getChapter_name() {
        return chapter_name;
    }

    public String getContent() {
        return content;
    }
    public String getLocalChapterId() {
        return local_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVolume_id() {
        return volume_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLocalChapterId(String localChapterId) {
        this.local_id = localChapterId;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVolume_id(String volume_id) {
        this.volume_id = volume_id;
    }
}
