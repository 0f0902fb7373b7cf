/*
 * BaseBean subclass wrapping a single EditChapterNewBean as its content; content stays null until
 * set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class EditChapterNewPackage extends BaseBean{

    private EditChapterNewBean content;

    public EditChapterNewBean getContent() {
        return content;
    }

    public void setContent(EditChapterNewBean content) {
        this.content = content;
    }
}
