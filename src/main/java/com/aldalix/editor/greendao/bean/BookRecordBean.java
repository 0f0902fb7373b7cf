/*
 * Holds a reading position for one book: an int chapter, page position and scroll height, plus a
 * lastRead string. Both constructors store values as given, with no checks or defaults in any
 * getter.
 */
package com.aldalix.editor.greendao.bean;

public class BookRecordBean {

    private String bookId;
    private int chapter;
    private int pagePos;
    private int scrollHeight;
    private String lastRead;

    /**
     * Three adjacent int parameters, chapter, pagePos and scrollHeight, compile in any order, so
     * their order must be kept.
     */
    public BookRecordBean(String bookId, int chapter, int pagePos, int scrollHeight, String lastRead) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
        this.scrollHeight = scrollHeight;
        this.lastRead = lastRead;
    }

    public String getBookId() {
        return this.bookId;
    }

    public int getChapter() {
        return this.chapter;
    }

    /**
     * Returned raw; may be null.
     */
    public String getLastRead() {
        return this.lastRead;
    }

    public int getPagePos() {
        return this.pagePos;
    }

    public int getScrollHeight() {
        return this.scrollHeight;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    public void setScrollHeight(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }



    /**
     * Leaves bookId and lastRead null and the three ints at 0.
     */
    public BookRecordBean() {
    }

}
