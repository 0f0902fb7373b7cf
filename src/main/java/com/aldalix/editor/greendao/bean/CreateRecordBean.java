/*
 * Saves the state a creation page was left in: the bookId, chapterId and valumeId it showed, the
 * scroll position of its list, and the lastRead value. It has no id field of its own, and every
 * value is read and written exactly as given, with no checks or defaults.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： 记录创作页面打开时的滑动位置等
 */
public class CreateRecordBean {
    private String bookId;
    private String chapterId;
    private String valumeId;
    /**
     * An int in whatever units the caller saved; a bean from the no-argument constructor reads 0.
     */
    private int createScrollHeight;//创作目录滚动到的位置
    private String lastRead;//最后阅读文章


    public CreateRecordBean(String bookId, String chapterId, String valumeId,
            int createScrollHeight, String lastRead) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.valumeId = valumeId;
        this.createScrollHeight = createScrollHeight;
        this.lastRead = lastRead;
    }

    public CreateRecordBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getCreateScrollHeight() {
        return createScrollHeight;
    }

    public String getLastRead() {
        return lastRead;
    }

    public String getValumeId() {
        return valumeId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCreateScrollHeight(int createScrollHeight) {
        this.createScrollHeight = createScrollHeight;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public void setValumeId(String valumeId) {
        this.valumeId = valumeId;
    }
}
