package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import java.util.List;

/**
 * Answer of chapter/getChapters: the chapters asked for, with their text.
 */
public class BookChapterPackage extends BaseBean {

    /**
     * Entries use the greenDAO chapter bean with the text included; null until set.
     */
    private List<BookChapterBean> content;

    public List<BookChapterBean> getContent() {
        return content;
    }

    public void setContent(List<BookChapterBean> content) {
        this.content = content;
    }
}
