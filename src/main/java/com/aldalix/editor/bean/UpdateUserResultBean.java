package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of author/uploadimg: the address of the stored head picture.
 */
public class UpdateUserResultBean extends BaseBean {

    /**
     * Null until set, so check it before reading the picture address.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The picture stored.
     */
    public static class ContentBean {
        /**
         * The address is kept as a string and is null until set.
         */
        private String headimg;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
