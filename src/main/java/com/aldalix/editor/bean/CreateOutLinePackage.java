/*
 * Holds the parsed answer to creating an outline entry: the base bean fields plus a content object
 * with the new entry's id. The id is given twice, once as a number and once as text inside the
 * nested entry object.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of bookoutline/newCreateBookOutline: the server id of the new outline entry, also inside the entry itself (outLine).
 */
public class CreateOutLinePackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The outline entry created.
     */
    public static class ContentBean {
        private int outline_id;
        /**
         * This is the nested entry. Its outline_id is a String while the outer outline_id is an
         * int, so readers must pick the form they need.
         */
        private OutLineBean outLine;

        public int getOutline_id() {
            return outline_id;
        }

        public void setOutline_id(int outline_id) {
            this.outline_id = outline_id;
        }

        public OutLineBean getOutLine() {
            return outLine;
        }

        public void setOutLine(OutLineBean outLine) {
            this.outLine = outLine;
        }

        public static class OutLineBean {
            private String outline_id;

            public String getOutline_id() {
                return outline_id;
            }

            public void setOutline_id(String outline_id) {
                this.outline_id = outline_id;
            }

        }
    }
}
