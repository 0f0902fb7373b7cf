/*
 * Records, for one book, the previous and current edit times together with the total word count
 * and the count without punctuation. Values are stored and returned unchanged, with no checks.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 书籍字数变化
 */
public class BookWordNumChangeBean {

    /**
     * Package-private, so same-package code can reach these fields without the getters.
     */
    String bookId;
    int lastTimeEditTime;
    int nowEditTime;
    int word_num;
    int nopunctuation_word_num;

    /**
     * Four adjacent ints follow bookId: previous edit time, current edit time, word count, then
     * count without punctuation. Any order compiles, so a swap goes unnoticed.
     */
    public BookWordNumChangeBean(String bookId, int lastTimeEditTime, int nowEditTime, int word_num, int nopunctuation_word_num) {
        this.bookId = bookId;
        this.lastTimeEditTime = lastTimeEditTime;
        this.nowEditTime = nowEditTime;
        this.word_num = word_num;
        this.nopunctuation_word_num = nopunctuation_word_num;
    }

    /**
     * Leaves bookId null and all four ints at 0.
     */
    public BookWordNumChangeBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public int getLastTimeEditTime() {
        return lastTimeEditTime;
    }

    public int getNopunctuation_word_num() {
        return nopunctuation_word_num;
    }

    public int getNowEditTime() {
        return nowEditTime;
    }

    public int getWord_num() {
        return word_num;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setLastTimeEditTime(int lastTimeEditTime) {
        this.lastTimeEditTime = lastTimeEditTime;
    }

    public void setNopunctuation_word_num(int nopunctuation_word_num) {
        this.nopunctuation_word_num = nopunctuation_word_num;
    }

    public void setNowEditTime(int nowEditTime) {
        this.nowEditTime = nowEditTime;
    }

    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }

}
