/*
 * BaseBean wrapper returning one FriendCircleBean as content; the field is package-private, so
 * code in the same package can also reach it directly.
 */
package com.aldalix.editor.bean.friend;

import com.aldalix.editor.base.bean.BaseBean;

public class FriendDetailsPackage extends BaseBean {

    FriendCircleBean content;

    public FriendCircleBean getContent() {
        return content;
    }

    public void setContent(FriendCircleBean content) {
        this.content = content;
    }
}
