/*
 * Pairs a book id string with an int update time, stored and returned with no checks.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 书籍更新时间
 */

public class BookUpdateTimeBean {

    /**
     * Package-private, so other classes in this package can read them without the getters.
     */
    String bookId;
    int updateTime;

    public BookUpdateTimeBean(String bookId, int updateTime) {
        this.bookId = bookId;
        this.updateTime = updateTime;
    }

    public BookUpdateTimeBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}
