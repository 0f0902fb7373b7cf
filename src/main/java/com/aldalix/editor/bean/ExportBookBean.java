/*
 * Plain holder for one chapter in an export: the ids and names of the chapter and of the volume it
 * sits in, plus the chapter text. All are kept as strings with getters and setters and no checks.
 */
package com.aldalix.editor.bean;

/**
 * One chapter of a book being exported: its ids, names and text.
 */
public class ExportBookBean {
    private String chapterId;
    private String chapterName;
    private String volumeId;
    private String volumeName;
    /**
     * Chapter text; every field stays null until its setter is called.
     */
    private String content;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
