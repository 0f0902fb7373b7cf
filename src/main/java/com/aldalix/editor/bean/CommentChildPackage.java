/*
 * Response whose content is a list of CommentData entries, null until set; setContent keeps the
 * given list itself.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

import java.util.List;

public class CommentChildPackage extends BaseBean {

    private List<CommentData> content;

    public List<CommentData> getContent() {
        return content;
    }

    public void setContent(List<CommentData> content) {
        this.content = content;
    }
}
