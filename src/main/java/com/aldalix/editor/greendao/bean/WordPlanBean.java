package com.aldalix.editor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * 写作计划: plan start (seconds) and daily target; the seven daily rows live in WordPlanWeekBean.
 */
@Entity
public class WordPlanBean {
    @Id
    private Long id;
    private int plan_time;
    private int plan_word_num;
    @Transient
    private List<WordPlanWeekBean> word_num_arr;

    @Generated
    public WordPlanBean(Long id, int plan_time, int plan_word_num) {
        this.id = id;
        this.plan_time = plan_time;
        this.plan_word_num = plan_word_num;
    }

    @Generated
    public WordPlanBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPlan_time() {
        return plan_time;
    }

    public void setPlan_time(int plan_time) {
        this.plan_time = plan_time;
    }

    public int getPlan_word_num() {
        return plan_word_num;
    }

    public void setPlan_word_num(int plan_word_num) {
        this.plan_word_num = plan_word_num;
    }

    public List<WordPlanWeekBean> getWord_num_arr() {
        return word_num_arr;
    }

    public void setWord_num_arr(List<WordPlanWeekBean> word_num_arr) {
        this.word_num_arr = word_num_arr;
    }
}
