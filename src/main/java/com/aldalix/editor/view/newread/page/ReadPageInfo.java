/*
 * Holds one laid-out page of reading text: its lines, a position value, the title with the number
 * of lines it takes, and two flags about volume pages. It is a plain holder that setters fill and
 * getters read, with no checks. lines starts as an empty list, so getLines returns null only after
 * setLines is given null.
 */
package com.aldalix.editor.view.newread.page;

import java.util.ArrayList;
import java.util.List;

public class ReadPageInfo {
    List<String> lines=new ArrayList<>();
    int position;
    String title;
    int titleLines;
    boolean volume;
    boolean volumeFirstPage;

    public List<String> getLines() {
        return lines;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleLines() {
        return titleLines;
    }

    public boolean isVolume() {
        return volume;
    }

    public boolean isVolumeFirstPage() {
        return volumeFirstPage;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLines(int titleLines) {
        this.titleLines = titleLines;
    }

    public void setVolume(boolean volume) {
        this.volume = volume;
    }

    public void setVolumeFirstPage(boolean volumeFirstPage) {
        this.volumeFirstPage = volumeFirstPage;
    }
}
