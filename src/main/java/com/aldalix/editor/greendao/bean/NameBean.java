package com.aldalix.editor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 名字库: one row per name type, content holds the names of that type joined by commas.
 */
@Entity
public class NameBean {
    @Id
    private String type;
    private String content;

    @Generated
    public NameBean(String type, String content) {
        this.type = type;
        this.content = content;
    }

    @Generated
    public NameBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
