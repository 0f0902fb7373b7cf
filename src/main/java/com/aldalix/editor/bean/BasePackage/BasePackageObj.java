/*
 * Generic wrapper holding one content value of type T on top of the BaseBean fields.
 */
package com.aldalix.editor.bean.BasePackage;

import com.aldalix.editor.base.bean.BaseBean;

public class BasePackageObj<T> extends BaseBean {
    T content;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
