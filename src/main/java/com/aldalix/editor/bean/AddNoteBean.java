/*
 * Response with a nested content object that carries a memo_id, plus a userdata string; the status
 * check comes from BaseBean.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class AddNoteBean extends BaseBean {

    private ContentBean content;
    private String userdata;

    public ContentBean getContent() {
        return content;
    }

    public String getUserdata() {
        return userdata;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }

    public static class ContentBean {

        /**
         * Defaults to 0 when not set.
         */
        private int memo_id;

        public int getMemo_id() {
            return memo_id;
        }

        public void setMemo_id(int memo_id) {
            this.memo_id = memo_id;
        }
    }
}
