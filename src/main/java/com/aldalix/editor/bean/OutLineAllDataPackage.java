/*
 * Carries the whole outline of a book. content wraps all_outline, the list of OutlineMultipleBean
 * entries, which callers reach through getContent().getAll_outline().
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import java.util.List;

/**
 * Answer of bookoutline/outlineList: the whole outline of a book.
 */
public class OutLineAllDataPackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The outline entries.
     */
    public static class ContentBean {
        /**
         * Every outline entry of the book in one list; null until set.
         */
        private List<OutlineMultipleBean> all_outline;

        public List<OutlineMultipleBean> getAll_outline() {
            return all_outline;
        }

        public void setAll_outline(List<OutlineMultipleBean> all_outline) {
            this.all_outline = all_outline;
        }
    }
}
