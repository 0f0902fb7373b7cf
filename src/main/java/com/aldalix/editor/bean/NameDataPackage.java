/*
 * Wraps the name data answer. content holds a version number next to the list of NameBean records,
 * so both are read together from one ContentBean through getVersion and getData.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.NameBean;
import java.util.List;

/**
 * Answer of sensitive/nameData: the name data for the naming tools and its version.
 */
public class NameDataPackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The name data.
     */
    public static class ContentBean {
        /**
         * A primitive int, so it reads 0 until set; data stays null until set.
         */
        private int version;
        private List<NameBean> data;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public List<NameBean> getData() {
            return data;
        }

        public void setData(List<NameBean> data) {
            this.data = data;
        }
    }
}
