/*
 * Response whose content reports a codemsg text and two flags, sendcode and success.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class CheckTnCodeBean extends BaseBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The content object itself may be null, so check getContent before reading these flags.
     */
    public static class ContentBean {
        private String codemsg;
        /**
         * Both flags default to false, so content that does not set them reads as false for both.
         */
        private boolean sendcode;
        private boolean success;

        public String getCodemsg() {
            return codemsg;
        }

        public boolean isSendcode() {
            return sendcode;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setCodemsg(String codemsg) {
            this.codemsg = codemsg;
        }

        public void setSendcode(boolean sendcode) {
            this.sendcode = sendcode;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
