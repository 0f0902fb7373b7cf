/*
 * Response whose content holds two strings, rid and sign.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class AliPayParamBean extends BaseBean {

    private AliPayContent content;

    public AliPayContent getContent() {
        return content;
    }

    public void setContent(AliPayContent content) {
        this.content = content;
    }

    /**
     * Inner, not static, class: an instance needs an enclosing AliPayParamBean, unlike the static
     * nested content classes in the other beans.
     */
    public class AliPayContent {
        String rid;
        String sign;

        public String getRid() {
            return rid;
        }

        public String getSign() {
            return sign;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
