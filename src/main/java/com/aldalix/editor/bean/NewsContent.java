/*
 * Holds one news article with every field as a string except the integer is_zan flag. Several
 * getters normalize their field in place: null or empty content, editor and title become "",
 * create_time and zan become "0", and the normalized value is written back, so later reads and the
 * raw field both see it.
 */
package com.aldalix.editor.bean;

import android.text.TextUtils;

public class NewsContent {

    private String check_time;
    private String content;
    private String cover;
    private String create_time;
    private String desc;
    private String editor;
    private String id;
    private String is_hot;
    private String status;
    private String title;
    private String update_time;
    private String zan;
    /**
     * Read only by getIs_zan() and by getZan(), where a value of 1 can raise a zero zan count.
     */
    private int is_zan;

    public String getCheck_time() {
        return check_time;
    }

    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Defaults to "0" rather than "", so parsing it with Integer.parseInt yields 0 instead of
     * throwing NumberFormatException.
     */
    public String getCreate_time() {
        if (TextUtils.isEmpty(create_time)) {
            create_time = "0";
        }
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getEditor() {
        if(TextUtils.isEmpty(editor)){
            editor = "";
        }
        return editor;
    }

    public String getId() {
        return id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        return title;
    }


    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Example: zan null with is_zan 1 is first set to "0", then raised to "1" and stored; zan "5"
     * with is_zan 1 stays "5"; zan "0" with is_zan 0 stays "0".
     */
    public String getZan() {
        if(TextUtils.isEmpty(zan)){
            zan = "0";
        }

        // Only an exact "0" is raised; the raised value is stored, so a later setIs_zan(0) does
        // not bring it back to "0".
        if("0".equals(zan)&&getIs_zan()==1){
            zan = "1";
        }

        return zan;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }
}
