package com.aldalix.editor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SynAllDataBean {
    @Id
    private Long _id;

    private int id;
    /**
     * 修改类型
     */
    private int change_type;
    private String extra;
    /**
     * 书籍id
     */
    private int book_id;
    /**
     * 章节id
     */
    private int chapter_id;

    public int getBook_id() {
        return book_id;
    }

    public int getChange_type() {
        return change_type;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public Long get_id() {
        return _id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Generated(hash = 1001116385)
    public SynAllDataBean(Long _id, int id, int change_type, String extra,
                          int book_id, int chapter_id) {
        this._id = _id;
        this.id = id;
        this.change_type = change_type;
        this.extra = extra;
        this.book_id = book_id;
        this.chapter_id = chapter_id;
    }

    @Generated(hash = 1867671967)
    public SynAllDataBean() {
    }
}
