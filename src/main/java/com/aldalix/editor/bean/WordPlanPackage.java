/*
 * BaseBean wrapper whose content is a single WordPlanBean; it adds nothing beyond storing and
 * returning that object.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.WordPlanBean;

public class WordPlanPackage extends BaseBean {

    private WordPlanBean content;


    public WordPlanBean getContent() {
        return content;
    }

    public void setContent(WordPlanBean content) {
        this.content = content;
    }


}
