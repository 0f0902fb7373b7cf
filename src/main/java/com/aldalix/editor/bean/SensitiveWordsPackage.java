/*
 * Wraps one SensitiveWordsBean as content on top of BaseBean; the getter hands back whatever the
 * setter stored, or null by default.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.SensitiveWordsBean;

/**
 * 屏蔽词更新
 */
public class SensitiveWordsPackage extends BaseBean {

    private SensitiveWordsBean content;

    public SensitiveWordsBean getContent() {
        return content;
    }

    public void setContent(SensitiveWordsBean content) {
        this.content = content;
    }
}
