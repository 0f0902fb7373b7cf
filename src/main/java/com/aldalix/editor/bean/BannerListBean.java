/*
 * Response whose content is a list of banner entries, each with an image, a url, a sort value, an
 * is_link flag and several int time fields.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

import java.util.List;

public class BannerListBean extends BaseBean {
    /**
     * Null when not set; callers should check before iterating, since no empty list is supplied
     * here.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * The time fields are plain ints, with no unit or conversion applied in this class.
         */
        private int check_time;
        private int create_time;
        private int id;
        private String img;
        /**
         * Kept as an int, not a boolean, so whatever value is supplied is preserved; this class
         * does not interpret it.
         */
        private int is_link;
        /**
         * sort is only stored; nothing here orders the list by it.
         */
        private int sort;
        private int update_time;
        private String url;

        public int getCheck_time() {
            return check_time;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIs_link() {
            return is_link;
        }

        public int getSort() {
            return sort;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public String getUrl() {
            return url;
        }

        public void setCheck_time(int check_time) {
            this.check_time = check_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_link(int is_link) {
            this.is_link = is_link;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
