/*
 * Event carrying a selected volume id, a selected chapter id and a height.
 */
package com.aldalix.editor.bean;

public class CMuLuEvent {

    /**
     * Both constructors overwrite these initial values with their arguments, so a null argument
     * leaves the field null.
     */
    String selVolumeId = "";
    String selChapterId = "";

    /**
     * Defaults to 0 and stays 0 when the two-argument constructor is used.
     */
    int height = 0;

    public CMuLuEvent(String selVolumeId, String selChapterId, int height) {
        this.selVolumeId = selVolumeId;
        this.selChapterId = selChapterId;
        this.height = height;
    }

    public CMuLuEvent(String selVolumeId, String selChapterId) {
        this.selVolumeId = selVolumeId;
        this.selChapterId = selChapterId;

    }

    public int getHeight() {
        return height;
    }

    public String getSelChapterId() {
        return selChapterId;
    }

    public String getSelVolumeId() {
        return selVolumeId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSelChapterId(String selChapterId) {
        this.selChapterId = selChapterId;
    }

    public void setSelVolumeId(String selVolumeId) {
        this.selVolumeId = selVolumeId;
    }
}
