/*
 * Holds one memo: its string id, plain and HTML content, colour, two timestamps, the book and
 * chapter it belongs to by id and name, and a location string. Every accessor reads or writes its
 * field directly, with no checks or defaults.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： notebean 备忘录
 */
public class NoteBean {
    /**
     * A String id, while book_id and chapter_id below are ints, so keep the types apart when
     * matching a memo to a chapter.
     */
    private String memo_id;
    private String content;
    private String color;
    /**
     * Both timestamps are longs, unlike the int times in the other beans here. They are set
     * separately, so changing only the colour time leaves update_time as it was.
     */
    private long update_time;
    private long color_update_time;
    private int book_id;
    private int chapter_id;
    private String book_name;
    private String chapter_name;
    private String location;
    /**
     * Stored apart from content; setting one never changes the other, so the two can differ if
     * only one is updated.
     */
    private String htmlContent;

    /**
     * Assigns all eleven fields in parameter order. Several adjacent parameters share a type
     * (three Strings first, then two longs, then two ints), so a swapped argument still compiles.
     */
    public NoteBean(String memo_id, String content, String color,
            long update_time, long color_update_time, int book_id,
            int chapter_id, String book_name, String chapter_name,
            String location, String htmlContent) {
        this.memo_id = memo_id;
        this.content = content;
        this.color = color;
        this.update_time = update_time;
        this.color_update_time = color_update_time;
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.book_name = book_name;
        this.chapter_name = chapter_name;
        this.location = location;
        this.htmlContent = htmlContent;
    }

    public NoteBean() {
    }

    public int getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getColor() {
        return color;
    }

    public long getColor_update_time() {
        return color_update_time;
    }

    public String getContent() {
        return content;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getLocation() {
        return location;
    }

    public String getMemo_id() {
        return memo_id;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColor_update_time(long color_update_time) {
        this.color_update_time = color_update_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMemo_id(String memo_id) {
        this.memo_id = memo_id;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

}
