/*
 * Holds one category record: its own id, its parent's id, a group, an order among siblings, a hide
 * flag, and a string id, name and explanation. It has no logic beyond reading and writing these
 * fields.
 */
package com.aldalix.editor.greendao.bean;

/**
 * 描述 ： 书籍分类类bean
 */
public class CateBean {
    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id; //	记录id
    private int parent_id;// 父类id
    private int group_id;// 分组
    private int order_num;//同级排序
    /**
     * Kept as an int rather than a boolean; this class places no limit on its values.
     */
    private int is_hide;//是否隐藏分类
    /**
     * A String, separate from the numeric id and parent_id; nothing here links them or converts
     * between them.
     */
    private String cate_id;
    private String cate_name;
    private String explain;


    public CateBean(long id, int parent_id, int group_id, int order_num,
            int is_hide, String cate_id, String cate_name, String explain) {
        this.id = id;
        this.parent_id = parent_id;
        this.group_id = group_id;
        this.order_num = order_num;
        this.is_hide = is_hide;
        this.cate_id = cate_id;
        this.cate_name = cate_name;
        this.explain = explain;
    }

    public CateBean() {
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getExplain() {
        return explain;
    }

    public int getGroup_id() {
        return group_id;
    }

    public long getId() {
        return id;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
