/*
 * Response whose content is a list of BookInfoBean, null until set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;

import java.util.List;

public class BookInfoListBean extends BaseBean {
    /**
     * setContent stores the caller's list itself, not a copy.
     */
    private List<BookInfoBean> content;

    public List<BookInfoBean> getContent() {
        return content;
    }

    public void setContent(List<BookInfoBean> content) {
        this.content = content;
    }
}
