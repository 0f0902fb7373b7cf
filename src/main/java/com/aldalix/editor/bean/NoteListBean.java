/*
 * Holds a list of NoteBean entries as content; the getter returns the stored list reference
 * itself, or null if none was set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.NoteBean;

import java.util.List;

public class NoteListBean extends BaseBean {

    private List<NoteBean> content;

    public List<NoteBean> getContent() {
        return content;
    }

    public void setContent(List<NoteBean> content) {
        this.content = content;
    }
}
