/*
 * Stores one kuaiJieStr text against a bookId, both as strings, with plain getters and setters.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： 快捷语
 */
public class KuaiJieYuBean {
    /**
     * Both fields have package access, so other classes in this package can read or write them
     * without the accessors.
     */
    String bookId;
    String kuaiJieStr;

    public KuaiJieYuBean(String bookId, String kuaiJieStr) {
        this.bookId = bookId;
        this.kuaiJieStr = kuaiJieStr;
    }

    public KuaiJieYuBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public String getKuaiJieStr() {
        return kuaiJieStr;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setKuaiJieStr(String kuaiJieStr) {
        this.kuaiJieStr = kuaiJieStr;
    }
}
