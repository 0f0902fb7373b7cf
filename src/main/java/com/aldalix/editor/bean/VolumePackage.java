/*
 * BaseBean wrapper carrying a list of VolumeBean records as content; the getter returns the stored
 * list, which is null until set.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.util.List;

public class VolumePackage extends BaseBean {

    private List<VolumeBean> content;

    public List<VolumeBean> getContent() {
        return content;
    }

    public void setContent(List<VolumeBean> content) {
        this.content = content;
    }
}
