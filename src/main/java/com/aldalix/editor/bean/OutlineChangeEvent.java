/*
 * Message object carrying a change position, a book id and an outline id. The constructor sets all
 * three, and the setters can replace each one afterwards.
 */
package com.aldalix.editor.bean;

public class OutlineChangeEvent {
    /**
     * The only constructor always overwrites this -1 initializer, so changePos holds whatever the
     * caller passed.
     */
    int changePos = -1;
    String bookId;
    int outlineId;

    public OutlineChangeEvent(int changePos,String bookId,int outlineId) {
        this.changePos = changePos;
        this.bookId = bookId;
        this.outlineId = outlineId;
    }

    public String getBookId() {
        return bookId;
    }

    public int getChangePos() {
        return changePos;
    }

    public int getOutlineId() {
        return outlineId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChangePos(int changePos) {
        this.changePos = changePos;
    }

    public void setOutlineId(int outlineId) {
        this.outlineId = outlineId;
    }
}
