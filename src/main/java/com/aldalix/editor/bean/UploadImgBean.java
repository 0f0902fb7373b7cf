package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import java.util.List;

/**
 * Answer of friend/uploadImg: the addresses of the stored pictures, in the order sent.
 */
public class UploadImgBean extends BaseBean {

    /**
     * Null until set; position i matches the i-th picture sent, so callers pair them by index.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * A picture stored.
     */
    public static class ContentBean {
        /**
         * The address is a string and is null until set.
         */
        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
