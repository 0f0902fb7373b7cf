/*
 * A category node on the bookshelf tree that is itself a BookshelfBean and holds an ordered list
 * of child beans. Adding a child links it back to this category through setParent, and removing
 * one clears that link, so each child's parent tracks which list holds it. The checked-state
 * helpers read or write the isChecked flag of each direct child only.
 */
package com.aldalix.editor.bookshelf.tree;

import android.support.annotation.NonNull;

import com.aldalix.editor.greendao.bean.BookshelfBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架分类，包含若干子书籍
 */

public class BookshelfCategory extends BookshelfBean{

    /**
     * The same list object is returned by getmChild, so adds or removes made through that list
     * skip the setParent calls below.
     */
    private List<BookshelfBean> children = new ArrayList<>();
    private String category;

    public BookshelfCategory(){

    }

    /**
     * 增加子节点
     *
     * @param bean
     */
    public void addChild(@NonNull BookshelfBean bean) {
        // The parent is set before the add, so a child is never in the list without pointing back
        // here.
        bean.setParent(this);
        children.add(bean);
    }

    /**
     * Position must lie between 0 and the current size; ArrayList.add throws
     * IndexOutOfBoundsException otherwise, after the parent was already set.
     */
    public void addChild(int position, @NonNull BookshelfBean bean) {
        bean.setParent(this);
        children.add(position, bean);
    }

    public String getCategory() {
        return category;
    }

    /**
     * Counts direct children with isChecked true; three children with two checked gives 2, an
     * empty list gives 0.
     */
    public int getCheckedCount(){
        int ct = 0;
        if(children != null) {
            for(BookshelfBean childBean : children) {
                if(childBean.isChecked()){
                    ct++;
                }
            }
        }

        return ct;
    }

    public BookshelfBean getChild(int index) {
        return children.get(index);
    }

    public int getChildCount() {
        return children.size();
    }

    public List<BookshelfBean> getmChild() {
        return children;
    }

    public boolean removeChild(@NonNull BookshelfBean child) {
        // The parent is cleared even if the child was not in the list; the return value only
        // reports whether a removal happened.
        child.setParent(null);
        return children.remove(child);
    }

    public BookshelfBean removeChild(int index) {
        // A bad index throws here, before any parent link is touched.
        BookshelfBean bean = children.remove(index);
        bean.setParent(null);
        return bean;
    }

    public void setAllChildChecked(boolean checked){
        if(children != null) {
            for(BookshelfBean childBean : children) {
                childBean.setChecked(checked);
            }
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

}
