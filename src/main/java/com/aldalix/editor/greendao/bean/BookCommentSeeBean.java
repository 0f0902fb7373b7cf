/*
 * Holds a book id, a click time and an unread flag where 1 means unread entries and 2 means none.
 * Reading the flag maps the unset value 0 to 2 and stores it back.
 */
package com.aldalix.editor.greendao.bean;

public class BookCommentSeeBean {

    private String book_id;                //书籍id
    private int click_time;
    private int isred;                     //是否有未读   1有，2无

    public BookCommentSeeBean(String book_id, int click_time, int isred) {
        this.book_id = book_id;
        this.click_time = click_time;
        this.isred = isred;
    }

    public BookCommentSeeBean() {
    }

    public String getBook_id() {
        return this.book_id;
    }

    public int getClick_time() {
        return this.click_time;
    }

    public int getIsred() {
        // 0 is the int default of a fresh bean, so it is read as 2 (none); after setIsred(0),
        // getIsred returns 2 and the field holds 2.
        if (isred == 0) {
            isred = 2;
        }
        return this.isred;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setClick_time(int click_time) {
        this.click_time = click_time;
    }

    public void setIsred(int isred) {
        this.isred = isred;
    }



}
