/*
 * Response whose content holds a version number and two category lists of BooksCateBean, female
 * and male.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;

import java.util.List;

public class BookCatePackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without a BookCatePackage instance.
     */
    public static class ContentBean {

        /**
         * Stored as given; nothing here compares versions.
         */
        private int version;
        /**
         * Either list may be null when not set; no empty default is given.
         */
        private List<BooksCateBean> female;
        private List<BooksCateBean> male;

        public int getVersion() {
            return version;
        }

        public List<BooksCateBean> getFemale() {
            return female;
        }

        public List<BooksCateBean> getMale() {
            return male;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setFemale(List<BooksCateBean> female) {
            this.female = female;
        }

        public void setMale(List<BooksCateBean> male) {
            this.male = male;
        }
    }
}
