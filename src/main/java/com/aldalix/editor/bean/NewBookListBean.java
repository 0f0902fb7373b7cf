/*
 * BaseBean subclass whose content holds shelf metadata (create_time, update_time and version, all
 * strings) and a list of BookshelfBean entries. Callers read getContent().getShelf_list() to walk
 * the shelf.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;

import java.util.ArrayList;
import java.util.List;

public class NewBookListBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String create_time;
        private String update_time;
        private String version;
        private List<BookshelfBean> shelf_list;

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Lazily creates and stores an empty ArrayList when the list is null, so callers can
         * iterate or add without a null check, and items added to the returned list stay in this
         * object. A list passed to setShelf_list replaces it; passing null leads to a fresh empty
         * list on the next call.
         */
        public List<BookshelfBean> getShelf_list() {
            if (shelf_list == null) {
                shelf_list = new ArrayList<>();
            }
            return shelf_list;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getVersion() {
            return version;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setShelf_list(List<BookshelfBean> shelf_list) {
            this.shelf_list = shelf_list;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVersion(String version) {
            this.version = version;
        }


    }
}
