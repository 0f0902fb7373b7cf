package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

/**
 * Answer of quickinput/inputList: the quick phrases of a book, one text.
 */
public class KuaiJieYuPackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The quick phrases.
     */
    public static class ContentBean {
        /**
         * This is one string, not a list, and it holds every quick phrase of the book.
         */
        private String input_name;

        public String getInput_name() {
            return input_name;
        }

        public void setInput_name(String input_name) {
            this.input_name = input_name;
        }
    }
}
