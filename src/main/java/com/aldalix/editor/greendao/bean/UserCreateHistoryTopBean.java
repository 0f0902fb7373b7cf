package com.aldalix.editor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class UserCreateHistoryTopBean {

    private String type;
    private int max_word;
    private int max_write_time;
    private int max_speed;
    private int sum_word;
    private int sum_write_time;
    private int max_no_punctuation;
    private int sum_no_punctuation;

    public int getMax_no_punctuation() {
        return max_no_punctuation;
    }

    public int getMax_speed() {
        return max_speed;
    }

    public int getMax_word() {
        return max_word;
    }

    public int getMax_write_time() {
        return max_write_time;
    }

    public int getSum_no_punctuation() {
        return sum_no_punctuation;
    }

    public int getSum_word() {
        return sum_word;
    }

    public int getSum_write_time() {
        return sum_write_time;
    }

    public String getType() {
        return type;
    }

    public void setMax_no_punctuation(int max_no_punctuation) {
        this.max_no_punctuation = max_no_punctuation;
    }

    public void setMax_speed(int max_speed) {
        this.max_speed = max_speed;
    }

    public void setMax_word(int max_word) {
        this.max_word = max_word;
    }

    public void setMax_write_time(int max_write_time) {
        this.max_write_time = max_write_time;
    }

    public void setSum_no_punctuation(int sum_no_punctuation) {
        this.sum_no_punctuation = sum_no_punctuation;
    }

    public void setSum_word(int sum_word) {
        this.sum_word = sum_word;
    }

    public void setSum_write_time(int sum_write_time) {
        this.sum_write_time = sum_write_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Generated(hash = 1408234115)
    public UserCreateHistoryTopBean(String type, int max_word, int max_write_time,
            int max_speed, int sum_word, int sum_write_time, int max_no_punctuation,
            int sum_no_punctuation) {
        this.type = type;
        this.max_word = max_word;
        this.max_write_time = max_write_time;
        this.max_speed = max_speed;
        this.sum_word = sum_word;
        this.sum_write_time = sum_write_time;
        this.max_no_punctuation = max_no_punctuation;
        this.sum_no_punctuation = sum_no_punctuation;
    }

    @Generated(hash = 1418940306)
    public UserCreateHistoryTopBean() {
    }
}
