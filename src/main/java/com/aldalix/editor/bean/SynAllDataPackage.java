/*
 * Carries a list of SynAllDataBean records as content; the list reference is stored and returned
 * unchanged, and is null until set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;

import java.util.List;

public class SynAllDataPackage extends BaseBean {
    private List<SynAllDataBean> content;

    public List<SynAllDataBean> getContent() {
        return content;
    }

    public void setContent(List<SynAllDataBean> content) {
        this.content = content;
    }
}
