/*
 * Counts how many times a chapter's text has changed, keyed by the book_id and chapter_id strings
 * plus a nullable Long id.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： 创作页文本修改统计
 */
public class CreateTextChangeRecordBean {
    /**
     * Boxed, so it may be null until an id is assigned.
     */
    private Long id;
    private String book_id;
    private String chapter_id;
    /**
     * No method here increments it; callers read it with getChange_count, add to it, and write it
     * back with setChange_count.
     */
    private int change_count;//文本改变的次数


    public CreateTextChangeRecordBean(Long id, String book_id, String chapter_id,
            int change_count) {
        this.id = id;
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.change_count = change_count;
    }

    public CreateTextChangeRecordBean() {
    }

    public String getBook_id() {
        return book_id;
    }

    public int getChange_count() {
        return change_count;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public Long getId() {
        return id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChange_count(int change_count) {
        this.change_count = change_count;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
