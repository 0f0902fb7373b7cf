/*
 * Wraps the saved versions of a chapter. content holds blade, a list of ShiGuangJiBean records,
 * read through getContent().getBlade().
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import java.util.List;

/**
 * Answer of chapter/timeMachine: the saved versions of a chapter.
 */
public class ShiGuangJiListPackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The versions, newest first.
     */
    public static class ContentBean {
        /**
         * List of saved versions in the order delivered; null until set.
         */
        private List<ShiGuangJiBean> blade;

        public List<ShiGuangJiBean> getBlade() {
            return blade;
        }

        public void setBlade(List<ShiGuangJiBean> blade) {
            this.blade = blade;
        }
    }
}
