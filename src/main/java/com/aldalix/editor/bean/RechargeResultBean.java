/*
 * Holds the outcome of a recharge as one nested ContentBean of int fields: begin and end times for
 * two periods named vip and pro, plus status and isVip values.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class RechargeResultBean extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Each begin/end pair is stored as two independent ints. Nothing here checks that begin is
         * not after end, and an unset pair reads 0 and 0.
         */
        private int vip_begin_time;
        private int vip_end_time;
        private int pro_begin_time;
        private int pro_end_time;
        /**
         * status and isVip are raw ints that this class does not interpret. isVip is an int rather
         * than a boolean, so callers compare it against specific values.
         */
        private int status;
        private int isVip;

        public int getVip_begin_time() {
            return vip_begin_time;
        }

        public void setVip_begin_time(int vip_begin_time) {
            this.vip_begin_time = vip_begin_time;
        }

        public int getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(int vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public int getPro_begin_time() {
            return pro_begin_time;
        }

        public void setPro_begin_time(int pro_begin_time) {
            this.pro_begin_time = pro_begin_time;
        }

        public int getPro_end_time() {
            return pro_end_time;
        }

        public void setPro_end_time(int pro_end_time) {
            this.pro_end_time = pro_end_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }
    }
}
