/*
 * Wraps one OtherUserInfoBean as content alongside BaseBean; the getter returns exactly what the
 * setter last stored, or null otherwise.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class OtherUserInfoPackage extends BaseBean {
    private OtherUserInfoBean content;

    public OtherUserInfoBean getContent() {
        return content;
    }

    public void setContent(OtherUserInfoBean content) {
        this.content = content;
    }
}
