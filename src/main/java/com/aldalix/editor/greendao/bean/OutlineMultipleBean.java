/*
 * Represents one outline entry in a list that mixes item kinds. It implements MultiItemEntity, so
 * a multi-item adapter can call getItemType to choose a layout. Besides stored fields such as
 * content, ids, title, times and order, it keeps in-memory flags for selection, isShouQi and the
 * newly-added state. Two getters normalize on read: getContent turns null into an empty string and
 * getType turns 0 into 1, and both write the result back into the field.
 */
package com.aldalix.editor.greendao.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述 ：大纲bean
 */
public class OutlineMultipleBean implements MultiItemEntity {
    public static final int SHOWTYPE_OPEN = 0;
    public static final int SHOWTYPE_EDIT = 1;
    public static final int SHOWTYPE_MINI1 = 2;
    private Long _id;
    /**
     * itemType chooses the list layout through getItemType, while type is a separate value with
     * its own 0-to-1 rule; neither is derived from the other.
     */
    private int itemType;
    private int type;
    private String content;//记录内容
    private int outline_id;//大纲id
    private int book_id;//书籍id
    private String title;
    private int create_time;
    private int order_num;//排序
    private int update_time;
    private boolean isCheck;//是否选中
    private boolean isShouQi;//大纲是否折叠
    /**
     * The full constructor does not take it, so it stays false until setNewAdd(true) is called.
     */
    private boolean isNewAdd;//是否新添加

    /**
     * Sets every field except isNewAdd. The int and boolean parameters sit side by side, so their
     * order must be kept exactly.
     */
    public OutlineMultipleBean(Long _id, int itemType, int type, String content,
            int outline_id, int book_id, String title, int create_time,
            int order_num, int update_time, boolean isCheck, boolean isShouQi) {
        this._id = _id;
        this.itemType = itemType;
        this.type = type;
        this.content = content;
        this.outline_id = outline_id;
        this.book_id = book_id;
        this.title = title;
        this.create_time = create_time;
        this.order_num = order_num;
        this.update_time = update_time;
        this.isCheck = isCheck;
        this.isShouQi = isShouQi;
    }

    public OutlineMultipleBean() {
    }

    public int getBook_id() {
        return book_id;
    }

    /**
     * Stores "" in place of a null or empty content, so it never returns null; after the first
     * call the field holds "" as well.
     */
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    /**
     * Returns the same value as isCheck(); setIsCheck and setCheck likewise write the same field.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public boolean getIsShouQi() {
        return isShouQi;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getOutline_id() {
        return outline_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Writes 1 back into the field. For example, a bean from the no-argument constructor reports
     * 1, and setType(0) followed by getType also yields 1, after which the field holds 1.
     */
    public int getType() {
        // type 为 0 时按 1 处理
        if (type == 0) {
            type = 1;
        }
        return type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isNewAdd() {
        return isNewAdd;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsShouQi(boolean isShouQi) {
        this.isShouQi = isShouQi;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNewAdd(boolean newAdd) {
        isNewAdd = newAdd;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setOutline_id(int outline_id) {
        this.outline_id = outline_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
