/*
 * Response whose content is a list of BookshelfBean entries, null until set; setContent keeps the
 * given list itself rather than a copy.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;

import java.util.List;

public class BookListBean extends BaseBean {
    private List<BookshelfBean> content;

    public List<BookshelfBean> getContent() {
        return content;
    }

    public void setContent(List<BookshelfBean> content) {
        this.content = content;
    }
}
