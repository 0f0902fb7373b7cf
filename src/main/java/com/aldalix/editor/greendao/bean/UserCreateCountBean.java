package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserCreateCountBean {

    /**
     * 主键id
     */
    @Id
    private Long id;
    /**
     * 时间数据
     */
    private String timeData;
    /**
     * 当前时间段的写作时长
     */
    private int timeCount;
    /**
     * 当前时间段的写作速度
     */
    private int speedCount;
    /**
     * 当前时间段的字数
     */
    private int wordCount;
    /**
     * 当前时间段的增量字数
     */
    private int increaseWordCount;
    /**
     * 总计字数
     */
    private int all_word;

    /**
     * 当前时间段的字数（去标点）
     */
    private int NoPuncWordCount;
    /**
     * 当前时间段的增量字数（去标点）
     */
    private int NoPuncIncreaseWordCount;
    /**
     * 总计字数（去标点）
     */
    private int NoPuncAll_word;
    /**
     * 类型
     */
    private int type;

    private int completed;


    public int getAll_word() {
        return all_word;
    }

    public int getCompleted() {
        return completed;
    }

    public Long getId() {
        return id;
    }

    public int getIncreaseWordCount() {
        return increaseWordCount;
    }

    public int getNoPuncAll_word() {
        return NoPuncAll_word;
    }

    public int getNoPuncIncreaseWordCount() {
        return NoPuncIncreaseWordCount;
    }

    public int getNoPuncWordCount() {
        return NoPuncWordCount;
    }

    public int getSpeedCount() {
        return speedCount;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public String getTimeData() {
        if (TextUtils.isEmpty(timeData))
            timeData = "";
        return timeData;
    }

    public int getType() {
        return type;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setAll_word(int all_word) {
        this.all_word = all_word;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIncreaseWordCount(int increaseWordCount) {
        this.increaseWordCount = increaseWordCount;
    }

    public void setNoPuncAll_word(int noPuncAll_word) {
        NoPuncAll_word = noPuncAll_word;
    }

    public void setNoPuncIncreaseWordCount(int noPuncIncreaseWordCount) {
        NoPuncIncreaseWordCount = noPuncIncreaseWordCount;
    }

    public void setNoPuncWordCount(int noPuncWordCount) {
        NoPuncWordCount = noPuncWordCount;
    }

    public void setSpeedCount(int speedCount) {
        this.speedCount = speedCount;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    public void setTimeData(String timeData) {
        this.timeData = timeData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    @Generated(hash = 220129944)
    public UserCreateCountBean(Long id, String timeData, int timeCount, int speedCount,
            int wordCount, int increaseWordCount, int all_word, int NoPuncWordCount,
            int NoPuncIncreaseWordCount, int NoPuncAll_word, int type, int completed) {
        this.id = id;
        this.timeData = timeData;
        this.timeCount = timeCount;
        this.speedCount = speedCount;
        this.wordCount = wordCount;
        this.increaseWordCount = increaseWordCount;
        this.all_word = all_word;
        this.NoPuncWordCount = NoPuncWordCount;
        this.NoPuncIncreaseWordCount = NoPuncIncreaseWordCount;
        this.NoPuncAll_word = NoPuncAll_word;
        this.type = type;
        this.completed = completed;
    }

    @Generated(hash = 788044561)
    public UserCreateCountBean() {
    }
}
