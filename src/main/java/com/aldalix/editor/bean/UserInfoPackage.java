/*
 * Wraps one UserInfoBean as content. The field is package-private, so classes in this package can
 * also read or replace it directly.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;

public class UserInfoPackage extends BaseBean {

    UserInfoBean content;

    public UserInfoBean getContent() {
        return content;
    }

    public void setContent(UserInfoBean content) {
        this.content = content;
    }
}
