/*
 * Carries the result of a token refresh. The new session token sits in content.token and is read
 * through getContent().getToken().
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of author/getNewToken: the new session token.
 */
public class RefreshToken extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The session token.
     */
    public static class ContentBean {
        /**
         * The new token string; null until set.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
