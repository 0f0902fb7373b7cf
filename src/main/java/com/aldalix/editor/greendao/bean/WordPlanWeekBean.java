package com.aldalix.editor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 写作计划中一天的目标与完成字数; time is the day in seconds.
 */
@Entity
public class WordPlanWeekBean {
    @Id
    private Long id;
    private int word_num;
    private int no_punctuation_num;
    private int time;

    @Generated
    public WordPlanWeekBean(Long id, int word_num, int no_punctuation_num, int time) {
        this.id = id;
        this.word_num = word_num;
        this.no_punctuation_num = no_punctuation_num;
        this.time = time;
    }

    @Generated
    public WordPlanWeekBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getWord_num() {
        return word_num;
    }

    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }

    public int getNo_punctuation_num() {
        return no_punctuation_num;
    }

    public void setNo_punctuation_num(int no_punctuation_num) {
        this.no_punctuation_num = no_punctuation_num;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
