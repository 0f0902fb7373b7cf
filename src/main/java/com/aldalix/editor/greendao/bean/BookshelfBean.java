/*
 * Holds one bookshelf entry: a book's ids, group, ordering, name, cover, word counts, times, local
 * path and reading position, plus in-memory state for list display. The full constructor fills the
 * stored fields, while order_time, isChecked, book_list and Parent are reached only through their
 * setters. A bean can also stand for a group, holding other beans in book_list and pointing back
 * to a BookshelfCategory through Parent, so one bean can link to both children and a parent
 * category. Getters return fields as set, except getCover, which swaps a missing cover for an
 * empty string.
 */
package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

import com.aldalix.editor.bookshelf.tree.BookshelfCategory;

import java.util.List;

/**
 * 描述 ： 书籍表bean类
 */
public class BookshelfBean {

    public BookshelfBean() {
    }

    /**
     * Boxed Long, so it can be null, unlike localId, which is a primitive long and defaults to 0.
     */
    private Long id;
    private int book_id;//书籍id
    private int group_id;//组别id
    private String group_name;// 组别名称
    private int order_num;// 排序id
    private int type;//	默认0
    private String book_name;// 书籍名称
    private String cover;// 书籍封面
    private int bookorder_num;//书籍排序id
    private int bookcount;
    private int word_num;// 书籍总字数
    private int update_time;// 书籍更新时间
    private int del_time;// 书籍删除时间
    private int nopunctuation_word_num;// 不计标点字数
    private String localPath;// 书籍本地路径
    /**
     * Starts true only for beans made by the no-argument constructor; the full constructor
     * overwrites it with whatever value it is given.
     */
    private boolean isUpdate = true;// 此本书是否需要更新 默认为true
    private String lastRead;//最后阅读日期
    private String lastChapter;//最后阅读文章
    private long localId;

    /**
     * Neither constructor sets it, so it stays 0 until setOrder_time is called.
     */
    private int order_time;
    /**
     * Selection flag held only in memory; neither constructor sets it, so every new bean starts
     * unchecked.
     */
    private boolean isChecked;
    /**
     * Child beans when this entry stands for a group. It is null until setBook_list is called, and
     * the list is stored as given, not copied, so later changes to the caller's list show through
     * here.
     */
    private List<BookshelfBean> book_list;
    /**
     * Back-reference to the owning category. It is marked transient so serialization that honours
     * the modifier skips it, and no constructor sets it.
     */
    transient BookshelfCategory Parent;

    /**
     * Assigns each of the nineteen parameters to the field of the same name. Many adjacent
     * parameters share the type int or String, so a swapped argument still compiles, and the order
     * has to match exactly.
     */
    public BookshelfBean(Long id, int book_id, int group_id, String group_name,
            int order_num, int type, String book_name, String cover,
            int bookorder_num, int bookcount, int word_num, int update_time,
            int del_time, int nopunctuation_word_num, String localPath,
            boolean isUpdate, String lastRead, String lastChapter, long localId) {
        this.id = id;
        this.book_id = book_id;
        this.group_id = group_id;
        this.group_name = group_name;
        this.order_num = order_num;
        this.type = type;
        this.book_name = book_name;
        this.cover = cover;
        this.bookorder_num = bookorder_num;
        this.bookcount = bookcount;
        this.word_num = word_num;
        this.update_time = update_time;
        this.del_time = del_time;
        this.nopunctuation_word_num = nopunctuation_word_num;
        this.localPath = localPath;
        this.isUpdate = isUpdate;
        this.lastRead = lastRead;
        this.lastChapter = lastChapter;
        this.localId = localId;
    }

    public int getBook_id() {
        return book_id;
    }

    public List<BookshelfBean> getBook_list() {
        return book_list;
    }

    public String getBook_name() {
        return book_name;
    }

    public int getBookcount() {
        return bookcount;
    }

    public int getBookorder_num() {
        return bookorder_num;
    }

    /**
     * Replaces a null or empty cover with "" and stores that back, so it never returns null. For
     * example, a bean built with cover null returns "", and from then on the field itself holds
     * "".
     */
    public String getCover() {
        if (TextUtils.isEmpty(cover)) {
            cover = "";
        }
        return cover;
    }

    public int getDel_time() {
        return del_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the same value as isUpdate(), since both getters read the one field.
     */
    public boolean getIsUpdate() {
        return this.isUpdate;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public String getLastRead() {
        return lastRead;
    }

    public long getLocalId() {
        return localId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getNopunctuation_word_num() {
        return nopunctuation_word_num;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getOrder_time() {
        return order_time;
    }

    public BookshelfCategory getParent() {
        return Parent;
    }

    public int getType() {
        return type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getWord_num() {
        return word_num;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setBook_list(List<BookshelfBean> book_list) {
        this.book_list = book_list;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBookcount(int bookcount) {
        this.bookcount = bookcount;
    }

    public void setBookorder_num(int bookorder_num) {
        this.bookorder_num = bookorder_num;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDel_time(int del_time) {
        this.del_time = del_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Same effect as setUpdate: both setters write the one isUpdate field.
     */
    public void setIsUpdate(boolean isUpdate1) {
        this.isUpdate = isUpdate1;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setNopunctuation_word_num(int nopunctuation_word_num) {
        this.nopunctuation_word_num = nopunctuation_word_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setOrder_time(int order_time) {
        this.order_time = order_time;
    }

    public void setParent(BookshelfCategory parent) {
        Parent = parent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }
}
