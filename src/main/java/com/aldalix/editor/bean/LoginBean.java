package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of the login and register calls: the account's id and session token, and whether a phone is bound.
 */
public class LoginBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The session.
     */
    public static class ContentBean {
        private int uid;
        /**
         * Session token for later calls; null until set, as uid stays 0.
         */
        private String token;
        private boolean isBindPhone;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Bean-style getter for the isBindPhone field; false until set.
         */
        public boolean isIsBindPhone() {
            return isBindPhone;
        }

        public void setIsBindPhone(boolean isBindPhone) {
            this.isBindPhone = isBindPhone;
        }
    }
}
