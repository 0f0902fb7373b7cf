package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import java.util.List;

/**
 * Answer of newchapter/chapterMenu: the table of contents of a book or of one volume.
 */
public class BookMuLuPackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The menu entries, volumes and chapters in order.
     */
    public static class ContentBean {
        /**
         * Volumes and chapters share one bean type in a single flat list.
         */
        private List<BookMuLuBean> menu;

        public List<BookMuLuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<BookMuLuBean> menu) {
            this.menu = menu;
        }
    }
}
