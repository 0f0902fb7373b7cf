/*
 * Holds a nested ContentBean with a memkey string, a success flag and two image strings, images
 * and im_slide; the outer bean only stores that reference.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class TnCodeImgBean extends BaseBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * memkey is kept as an opaque string; this class neither builds nor checks it.
         */
        private String memkey;
        /**
         * success is a primitive boolean, so an unset value reads false. Its getter is named
         * isSuccess rather than getSuccess.
         */
        private boolean success;
        private String images;
        private String im_slide;

        public String getIm_slide() {
            return im_slide;
        }

        public String getImages() {
            return images;
        }

        public String getMemkey() {
            return memkey;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setIm_slide(String im_slide) {
            this.im_slide = im_slide;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setMemkey(String memkey) {
            this.memkey = memkey;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
