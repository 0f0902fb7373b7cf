/*
 * Response that wraps a single BookInfoBean as content, alongside the status fields inherited from
 * BaseBean.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;

public class BookInfoPackage extends BaseBean {
    private BookInfoBean content;

    public BookInfoBean getContent() {
        return content;
    }

    public void setContent(BookInfoBean content) {
        this.content = content;
    }
}
