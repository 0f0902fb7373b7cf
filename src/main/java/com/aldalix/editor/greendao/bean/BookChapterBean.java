/*
 * Holds one chapter: its text, ids, book name, sort order, word count, int save and modify times,
 * and the id of the volume it belongs to. Several getters normalise empty values and write the
 * result back into the field: book, chapter and local ids become "0", and the name and content
 * become "". After such a getter runs, the field is no longer null even if nothing else changed
 * it. Setters store values unchanged, so a null set later is normalised again on the next read.
 */
package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

/**
 * 章节数据库实体
 */
public class BookChapterBean {

    /**
     * Boxed Long so it can hold null, unlike the int fields, which default to 0.
     */
    private Long id;
    /***
     * 章节id
     */
    private String chapter_id;

    /**
     * 章节名称
     */
    private String chapter_name;

    /**
     * 书籍id
     */

    private String book_id;

    /**
     * 书籍名称
     */
    private String book_name;

    /**
     * 排序
     */

    private int order_num;

    /**
     * 本地id
     **/
    private String localChapter_id;

    /**
     * 字数
     */
    private int word_count;

    /**
     * 保存时间
     */
    private int create_time;
    /**
     * 修改时间
     */
    private int update_time;

    /**
     * 内容
     */
    private String content;

    /**
     * 所属分卷id
     */
    private String volumeId;

    /**
     * Word count comes before the two times, and content and volumeId come last; the values are
     * stored without the defaults the getters apply.
     */
    public BookChapterBean(Long id, String chapter_id, String chapter_name,
                           String book_id, String book_name,
                           int order_num,
                           String localChapter_id,
                           int word_count,  int create_time,
                           int update_time,
                           String content, String volumeId) {
        this.id = id;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.book_id = book_id;
        this.book_name = book_name;
        this.order_num = order_num;

        this.localChapter_id = localChapter_id;
        this.word_count = word_count;
        this.create_time = create_time;
        this.update_time = update_time;
        this.content = content;
        this.volumeId = volumeId;
    }

    public BookChapterBean() {
    }

    public String getBook_id() {
        // TextUtils.isEmpty is true for both null and "", so either becomes "0" and is stored
        // back; a null book_id returns "0" and the field then holds "0".
        if (TextUtils.isEmpty(book_id)) {
            book_id = "0";
        }
        return book_id;
    }

    /**
     * No default here, so this can return null.
     */
    public String getBook_name() {
        return book_name;
    }

    public String getChapter_id() {
        if (TextUtils.isEmpty(chapter_id)) {
            chapter_id = "0";
        }
        return chapter_id;
    }

    public String getChapter_name() {
        // Null or empty becomes "" and is written back into the field.
        if (TextUtils.isEmpty(chapter_name)) {
            chapter_name = "";
        }
        return chapter_name;
    }

    public String getContent() {
        // Same rule as the name: missing content reads as "" and is stored as "".
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public Long getId() {
        return id;
    }

    public String getLocalChapter_id() {
        // Missing local id reads as "0" and is stored, matching getBook_id and getChapter_id.
        if (TextUtils.isEmpty(localChapter_id)) {
            localChapter_id = "0";
        }
        return localChapter_id;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getUpdate_time() {
        return update_time;
    }

    /**
     * No default, so this can return null.
     */
    public String getVolumeId() {
        return volumeId;
    }

    public int getWord_count() {
        return word_count;
    }


    /**
     * Stores null as given; the next getBook_id call turns it into "0".
     */
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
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

    public void setLocalChapter_id(String localChapter_id) {
        this.localChapter_id = localChapter_id;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }
}
