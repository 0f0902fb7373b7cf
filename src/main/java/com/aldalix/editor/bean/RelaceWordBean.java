package com.aldalix.editor.bean;

/**
 * Position of one replaced word in the text after a search-and-replace step.
 */
public class RelaceWordBean {
    /**
     * Stored as given; the setters keep no order between startPos and endPos and check no range.
     */
    private int startPos;
    private int endPos;

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }
}
