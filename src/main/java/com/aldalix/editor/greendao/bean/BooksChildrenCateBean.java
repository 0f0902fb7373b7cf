/*
 * Holds one child category: its id, name and the id of its parent category.
 * BooksCateBean.getChildren loads its list through a DAO query keyed on the parent's cate_id.
 */
package com.aldalix.editor.greendao.bean;

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END

public class BooksChildrenCateBean {

    private long cate_id;
    private String cate_name;
    /**
     * Parent category id; the no-arg constructor leaves it 0.
     */
    private long fcate_id;     //父节点ID

    /**
     * cate_id and fcate_id are both long, so swapping them compiles silently.
     */
    public BooksChildrenCateBean(long cate_id, String cate_name, long fcate_id) {
        this.cate_id = cate_id;
        this.cate_name = cate_name;
        this.fcate_id = fcate_id;
    }

    public BooksChildrenCateBean() {
    }

    public long getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public long getFcate_id() {
        return fcate_id;
    }

    public void setCate_id(long cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setFcate_id(long fcate_id) {
        this.fcate_id = fcate_id;
    }
}
