/*
 * Describes a move between two locations, each given as a book id and a group id, all held as
 * strings. The constructor takes them in from-book, from-group, to-book, to-group order; since all
 * four are String, swapped arguments still compile, so call sites must keep that order. Each id
 * can be changed later through its setter.
 */
package com.aldalix.editor.bean;

public class MoveBooksBean {

    private String from_book_id;
    private String from_group_id;
    private String to_book_id;
    private String to_group_id;


    public MoveBooksBean(String from_book_id, String from_group_id, String to_book_id, String to_group_id) {
        this.from_book_id = from_book_id;
        this.from_group_id = from_group_id;
        this.to_book_id = to_book_id;
        this.to_group_id = to_group_id;
    }

    public String getFrom_book_id() {
        return from_book_id;
    }

    public String getFrom_group_id() {
        return from_group_id;
    }

    public String getTo_book_id() {
        return to_book_id;
    }

    public String getTo_group_id() {
        return to_group_id;
    }

    public void setFrom_book_id(String from_book_id) {
        this.from_book_id = from_book_id;
    }

    public void setFrom_group_id(String from_group_id) {
        this.from_group_id = from_group_id;
    }

    public void setTo_book_id(String to_book_id) {
        this.to_book_id = to_book_id;
    }

    public void setTo_group_id(String to_group_id) {
        this.to_group_id = to_group_id;
    }
}
