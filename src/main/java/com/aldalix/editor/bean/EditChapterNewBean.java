/*
 * Holds a book id, a chapter id and a list of BookChapterBean entries named chapter_copy.
 * getChapter_copy() returns the stored list reference itself, so changes made through it change
 * this object, and the list is null until set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.greendao.bean.BookChapterBean;

import java.util.List;

public class EditChapterNewBean {

    private int book_id;
    private int chapter_id;
    private List<BookChapterBean> chapter_copy;

    public int getBook_id() {
        return book_id;
    }

    public List<BookChapterBean> getChapter_copy() {
        return chapter_copy;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setChapter_copy(List<BookChapterBean> chapter_copy) {
        this.chapter_copy = chapter_copy;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

}
