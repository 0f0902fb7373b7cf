/*
 * BaseBean wrapper whose content groups VipBean entries into three separate lists, pro, pro_change
 * and vip; it only stores and returns them.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

import java.util.List;

public class VipPricePackage extends BaseBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Each list stays null if never set, and the getters return the stored list itself with no
         * empty default, so callers must null-check.
         */
        private List<VipBean> pro;
        private List<VipBean> pro_change;
        private List<VipBean> vip;

        public List<VipBean> getPro() {
            return pro;
        }

        public void setPro(List<VipBean> pro) {
            this.pro = pro;
        }

        public List<VipBean> getPro_change() {
            return pro_change;
        }

        public void setPro_change(List<VipBean> pro_change) {
            this.pro_change = pro_change;
        }

        public List<VipBean> getVip() {
            return vip;
        }

        public void setVip(List<VipBean> vip) {
            this.vip = vip;
        }

    }
}
