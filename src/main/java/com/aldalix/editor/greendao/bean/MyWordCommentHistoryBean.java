/*
 * Stores one commentKey and the commentStr that goes with it, both as strings. The class only
 * holds the pair and itself does no lookup or replacement.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： 我的字库  注释替换值
 */
public class MyWordCommentHistoryBean {
    private String commentKey;
    private String commentStr;

    public MyWordCommentHistoryBean(String commentKey, String commentStr) {
        this.commentKey = commentKey;
        this.commentStr = commentStr;
    }

    public MyWordCommentHistoryBean() {
    }

    public String getCommentKey() {
        return commentKey;
    }

    public String getCommentStr() {
        return commentStr;
    }

    public void setCommentKey(String commentKey) {
        this.commentKey = commentKey;
    }

    public void setCommentStr(String commentStr) {
        this.commentStr = commentStr;
    }
}
