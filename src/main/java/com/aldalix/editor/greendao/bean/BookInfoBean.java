/*
 * Holds the full record of one book: ids, names, cover, intro, category ids, channel, two word
 * counts, chapter count, creation and update times as strings, and a publish flag where 1 means
 * yes and 2 means no. The sixteen-argument constructor fills every field. The getters for author
 * name, book name, category name, cover and intro turn null or empty into "" and store it back.
 * The other getters return fields unchanged, so the time strings may be null and the numbers read
 * 0 on a bean made with the no-arg constructor.
 */
package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

public class BookInfoBean {

    private long book_id;                //资源当前ID
    private String book_name;            //书名
    private int author_id;               //作者ID
    private String cover;                //缩略图
    private String intro;                //简介
    private int cate_id;                 //分类ID
    private int channel_type;            //频道
    private int word_num;                //总字数
    private int nopunctuation_word_num;  //无标点总字数
    private int chapter_count;           //章节数
    /**
     * These times are strings here, while the chapter beans keep times as int; their getters apply
     * no default, so they may return null.
     */
    private String create_time;          //创建时间
    private String update_time;          //更新时间
    private String author_name;          //作者名称
    private String cate_name;            //分类名称
    private int first_cate_id;           //一级分类ID
    /**
     * The getter does not map 0, so a no-arg bean reports 0, which is neither 1 nor 2.
     */
    private int is_pub;                  //是否公开出版  1是  2否


    /**
     * Runs of adjacent int parameters, such as word_num, nopunctuation_word_num and chapter_count,
     * compile in any order, so a swapped argument goes unnoticed.
     */
    public BookInfoBean(long book_id, String book_name, int author_id,
                        String cover, String intro, int cate_id,
                        int channel_type, int word_num, int nopunctuation_word_num,
                        int chapter_count, String create_time, String update_time,
                        String author_name, String cate_name, int first_cate_id, int is_pub) {
        this.book_id = book_id;
        this.book_name = book_name;
        this.author_id = author_id;
        this.cover = cover;
        this.intro = intro;
        this.cate_id = cate_id;
        this.channel_type = channel_type;
        this.word_num = word_num;
        this.nopunctuation_word_num = nopunctuation_word_num;
        this.chapter_count = chapter_count;
        this.create_time = create_time;
        this.update_time = update_time;
        this.author_name = author_name;
        this.cate_name = cate_name;
        this.first_cate_id = first_cate_id;
        this.is_pub = is_pub;
    }

    public BookInfoBean() {
    }

    public int getAuthor_id() {
        return this.author_id;
    }

    public String getAuthor_name() {
        // Null or empty becomes "" and is written back, so later reads see "" directly.
        if (TextUtils.isEmpty(author_name)) {
            author_name = "";
        }
        return this.author_name;
    }

    public long getBook_id() {
        return this.book_id;
    }

    public String getBook_name() {
        // Same rule: a missing book name is stored and returned as "".
        if (TextUtils.isEmpty(book_name)) {
            this.book_name = "";
        }
        return this.book_name;
    }

    public int getCate_id() {
        return this.cate_id;
    }

    public String getCate_name() {
        // Same rule: a missing category name is stored and returned as "".
        if (TextUtils.isEmpty(cate_name)) {
            this.cate_name = "";
        }
        return this.cate_name;
    }

    public int getChannel_type() {
        return this.channel_type;
    }

    public int getChapter_count() {
        return this.chapter_count;
    }

    public String getCover() {
        // A missing cover becomes "", so callers get an empty string, not null.
        if (TextUtils.isEmpty(cover)) {
            cover = "";
        }
        return cover;
    }
    /**
     * Returned raw; may be null.
     */
    public String getCreate_time() {
        return this.create_time;
    }

    public int getFirst_cate_id() {
        return this.first_cate_id;
    }

    public String getIntro() {
        // Missing intro becomes "" and is stored back.
        if (TextUtils.isEmpty(intro)) {
            intro = "";
        }
        return this.intro;
    }

    /**
     * Returned raw, with no mapping of the unset 0.
     */
    public int getIs_pub() {
        return this.is_pub;
    }

    /**
     * Kept separately from word_num; nothing here links the two counts.
     */
    public int getNopunctuation_word_num() {
        return this.nopunctuation_word_num;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public int getWord_num() {
        return this.word_num;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFirst_cate_id(int first_cate_id) {
        this.first_cate_id = first_cate_id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_pub(int is_pub) {
        this.is_pub = is_pub;
    }

    public void setNopunctuation_word_num(int nopunctuation_word_num) {
        this.nopunctuation_word_num = nopunctuation_word_num;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }
}
