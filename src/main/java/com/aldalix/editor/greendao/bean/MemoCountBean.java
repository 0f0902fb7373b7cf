/*
 * Records two word-change counts for one date string, one for memo content and one for outline
 * content. The counts are plain ints stored as given; this class does not add to them.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： 备忘录字数 字数变化统计表
 */
public class MemoCountBean {
    /**
     * Stored as a String, not a date type, so the class does not check its format.
     */
    private String date;
    private int memo_word_num;// 备忘录内容修改字数
    private int outline_word_num;// 大纲内容修改字数

    public MemoCountBean(String date, int memo_word_num, int outline_word_num) {
        this.date = date;
        this.memo_word_num = memo_word_num;
        this.outline_word_num = outline_word_num;
    }

    public MemoCountBean() {
    }

    public String getDate() {
        return date;
    }

    public int getMemo_word_num() {
        return memo_word_num;
    }

    public int getOutline_word_num() {
        return outline_word_num;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMemo_word_num(int memo_word_num) {
        this.memo_word_num = memo_word_num;
    }

    public void setOutline_word_num(int outline_word_num) {
        this.outline_word_num = outline_word_num;
    }
}
