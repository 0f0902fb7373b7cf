/*
 * Holds one table-of-contents entry for a chapter: ids, book and volume names and ids, sort order,
 * platform word counts, int save, modify and delete times, and a status. Every getter returns its
 * field unchanged, with none of the empty-value defaults BookChapterBean applies. The flag marking
 * the first chapter of a volume is not a constructor argument; it starts false and changes only
 * through its setter. As a MultiItemEntity, each instance reports a fixed item type to a
 * multi-type list adapter.
 */
package com.aldalix.editor.greendao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 书籍目录数据库实体
 */

public class BookMuLuBean implements MultiItemEntity {

    /**
     * Boxed Long, so it can be null, unlike the int fields.
     */
    private Long id;
    /**
     * 章节id
     */
    private String chapter_id;

    /**
     * 章节名称
     */
    private String chapter_name;

    /**
     * 是否为分卷的第一章
     */
    private boolean isVolumeChapterOne = false;

    /**
     * 书籍id
     */

    private String book_id;

    /**
     * 书籍名称
     */
    private String book_name;

    /**
     * 分卷id
     */
    private String volume_id;


    /**
     * 排序
     */

    private int order_num;

    /**
     * 字数(平台)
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
     * 状态
     */
    private int status;


    /**
     * 删除时间
     */
    private int del_time;


    /**
     * 无标点字数(平台)
     */
    private int nopunctuation_word_count;



    /**
     * Takes del_time before status, while the fields declare status first; both are int, so
     * passing them in field order swaps them silently.
     */
    public BookMuLuBean(Long id, String chapter_id,
                        String chapter_name, String book_id,
                        String book_name, String volume_id,
                        int order_num,
                        int word_count, int create_time,
                        int update_time, int del_time,
                        int status, int nopunctuation_word_count) {
        this.id = id;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.book_id = book_id;
        this.book_name = book_name;
        this.volume_id = volume_id;
        this.order_num = order_num;
        this.word_count = word_count;
        this.create_time = create_time;
        this.update_time = update_time;
        this.del_time = del_time;
        // Assigned from the matching parameter, so status and del_time keep their values despite
        // the different order.
        this.status = status;

        this.nopunctuation_word_count = nopunctuation_word_count;

    }

    /**
     * Leaves strings null, ints 0 and the volume-first flag false.
     */
    public BookMuLuBean() {
    }

    /**
     * Getters return stored values, which may be null; no default is applied.
     */
    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }


    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getDel_time() {
        return del_time;
    }

    public Long getId() {
        return id;
    }

    public int getNopunctuation_word_count() {
        return nopunctuation_word_count;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getVolume_id() {
        return volume_id;
    }

    public int getWord_count() {
        return word_count;
    }

    /**
     * Set only through setVolumeChapterOne; any constructor leaves it false.
     */
    public boolean isVolumeChapterOne() {
        return isVolumeChapterOne;
    }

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

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDel_time(int del_time) {
        this.del_time = del_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNopunctuation_word_count(int nopunctuation_word_count) {
        this.nopunctuation_word_count = nopunctuation_word_count;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    /**
     * The setter drops the "is" prefix the getter keeps.
     */
    public void setVolumeChapterOne(boolean volumeChapterOne) {
        isVolumeChapterOne = volumeChapterOne;
    }

    public void setVolume_id(String volume_id) {
        this.volume_id = volume_id;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }

    @Override
    public int getItemType() {
        // Returns 1 for every instance, so the adapter places all entries under a single view
        // type.
        return 1;
    }
}
