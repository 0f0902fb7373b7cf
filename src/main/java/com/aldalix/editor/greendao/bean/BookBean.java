/*
 * Holds one book's summary: a long book id, int author, category, channel and word-count fields,
 * and name, cover and intro strings. The eight-argument constructor fills every field, while the
 * no-arg constructor leaves the numbers at 0 and the strings null. Each getter returns its field
 * as stored with no defaults, so callers must handle null strings themselves.
 */
package com.aldalix.editor.greendao.bean;

public class BookBean {

    /**
     * Only this id is a long; the other ids here are int.
     */
    private long book_id;                //资源当前ID
    private int author_id;               //作者ID
    private int cate_id;                 //分类ID
    private int channel_type;            //频道
    private int word_num;                //总字数
    private String book_name;            //书名
    private String cover;                //缩略图
    private String intro;                //简介


    /**
     * Five numeric arguments come before the three strings; the four adjacent ints compile in any
     * order, so swapping them goes unnoticed.
     */
    public BookBean(long book_id, int author_id, int cate_id, int channel_type,
                    int word_num, String book_name, String cover, String intro) {
        this.book_id = book_id;
        this.author_id = author_id;
        this.cate_id = cate_id;
        this.channel_type = channel_type;
        this.word_num = word_num;
        this.book_name = book_name;
        this.cover = cover;
        this.intro = intro;
    }

    /**
     * Returns the stored value as is; unlike BookInfoBean, no string getter here replaces null.
     */
    public int getAuthor_id() {
        return this.author_id;
    }

    public long getBook_id() {
        return this.book_id;
    }

    public String getBook_name() {
        return this.book_name;
    }

    public int getCate_id() {
        return this.cate_id;
    }

    public int getChannel_type() {
        return this.channel_type;
    }


    public String getCover() {
        return this.cover;
    }

    public String getIntro() {
        return this.intro;
    }

    public int getWord_num() {
        return this.word_num;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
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

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }



    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }

    /**
     * Leaves every int at 0, book_id at 0 and every string null.
     */
    public BookBean() {
    }

}
