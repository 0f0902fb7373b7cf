/*
 * BaseBean wrapper carrying a list of MyWordMsgBean items as content; the getter returns the
 * stored list, which is null until set.
 */
package com.aldalix.editor.bean.friend;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.MyWordMsgBean;

import java.util.List;

public class MyWorldMsgPackage extends BaseBean {

    private List<MyWordMsgBean> content;

    public List<MyWordMsgBean> getContent() {
        return content;
    }

    public void setContent(List<MyWordMsgBean> content) {
        this.content = content;
    }
}
