/*
 * Response wrapper on BaseBean whose content is a ContentBean made of a head image string and
 * three int fields, is_red, num and out_red; it only stores and returns them.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class UserRedPoint extends BaseBean {

    private ContentBean content;


    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private String headimg;
        /**
         * The int fields default to 0 when unset; nothing here gives meaning to particular values,
         * so callers decide how to read them.
         */
        private int is_red;
        private int num;
        private int out_red;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getIs_red() {
            return is_red;
        }

        public void setIs_red(int is_red) {
            this.is_red = is_red;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getOut_red() {
            return out_red;
        }

        public void setOut_red(int out_red) {
            this.out_red = out_red;
        }
    }
}
