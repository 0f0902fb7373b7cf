/*
 * Wraps a list of BookCommentSeeBean records as content; the getter returns the stored list
 * itself, or null when none was set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BookCommentSeeBean;

import java.util.List;

public class RedPackage extends BaseBean {


    private List<BookCommentSeeBean> content;

    public List<BookCommentSeeBean> getContent() {
        return content;
    }

    public void setContent(List<BookCommentSeeBean> content) {
        this.content = content;
    }
}
