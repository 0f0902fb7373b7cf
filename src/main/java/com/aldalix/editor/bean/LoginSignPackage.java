/*
 * BaseBean subclass whose content is a SignBean pairing a sign string with an integer uid. Callers
 * reach the pair through getContent(), which returns null until the content is set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class LoginSignPackage extends BaseBean{

    private SignBean content;

    public SignBean getContent() {
        return content;
    }

    public void setContent(SignBean content) {
        this.content = content;
    }

    /**
     * Plain pair of sign and uid; uid defaults to 0 and sign to null when absent.
     */
    public static class SignBean {

        private String sign;
        private int uid;

        public String getSign() {
            return sign;
        }

        public int getUid() {
            return uid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
