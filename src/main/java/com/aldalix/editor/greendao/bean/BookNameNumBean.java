package com.aldalix.editor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 新建书籍默认书名中已用的数字
 */
@Entity
public class BookNameNumBean {
    @Id
    private Long num;

    @Generated
    public BookNameNumBean(Long num) {
        this.num = num;
    }

    @Generated
    public BookNameNumBean() {
    }

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }
}
