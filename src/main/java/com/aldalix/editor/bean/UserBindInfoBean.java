/*
 * Reports the account bindings. content holds two flags, one for a phone and one for WeChat, which
 * are read through isIsBindPhone and isIsBindWx.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of author/isBindInfo: whether a phone and a WeChat account are bound.
 */
public class UserBindInfoBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The bindings.
     */
    public static class ContentBean {
        /**
         * Both flags are primitives, so each reads false until it is set.
         */
        private boolean isBindPhone;
        private boolean isBindWx;

        public boolean isIsBindPhone() {
            return isBindPhone;
        }

        public void setIsBindPhone(boolean isBindPhone) {
            this.isBindPhone = isBindPhone;
        }

        public boolean isIsBindWx() {
            return isBindWx;
        }

        public void setIsBindWx(boolean isBindWx) {
            this.isBindWx = isBindWx;
        }
    }
}
