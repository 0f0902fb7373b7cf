/*
 * BaseBean wrapper whose content is one WorldMsgSumBean, stored and returned as is.
 */
package com.aldalix.editor.bean.friend;

import com.aldalix.editor.base.bean.BaseBean;

public class WorldMsgSumPackage extends BaseBean {

    private WorldMsgSumBean content;


    public WorldMsgSumBean getContent() {
        return content;
    }

    public void setContent(WorldMsgSumBean content) {
        this.content = content;
    }

}
