/*
 * Holds one record tied to a book and chapter: a nullable Long id, string book and chapter ids,
 * the chapter name, a word count, an int creation time and the content. Only getChapter_name does
 * more than return its field. ShiGuangJiBean1 and ShiGuangJiBean2 have the same fields and
 * behaviour.
 */
package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

/**
 * 描述 ： 时光记类
 */
public class ShiGuangJiBean {

    private Long id;
    private String book_id;
    private String chapter_id;
    private String chapter_name;
    private int word_count;
    private int create_time;
    private String content;

    /**
     * Assigns all seven fields in parameter order. book_id, chapter_id and chapter_name are
     * adjacent Strings, so swapping two of them compiles silently.
     */
    public ShiGuangJiBean(Long id, String book_id, String chapter_id,
            String chapter_name, int word_count, int create_time,
            String content) {
        this.id = id;
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.word_count = word_count;
        this.create_time = create_time;
        this.content = content;
    }

    public ShiGuangJiBean() {
    }

    public String getBook_id() {
        return book_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    /**
     * Replaces a null or empty name with "" and stores it, so it never returns null. For example,
     * a bean with chapter_name null returns "" and keeps "" from then on.
     */
    public String getChapter_name() {
        if (TextUtils.isEmpty(chapter_name)) {
            chapter_name = "";
        }
        return chapter_name;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public Long getId() {
        return id;
    }

    public int getWord_count() {
        return word_count;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }
}
