/*
 * BaseBean subclass whose content is a list of ContentBean entries, each describing one listed
 * item with text fields, integer timestamps and a zan counter. ContentBean implements
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, so a multi-type adapter asks
 * each entry for its itemType to choose a view layout. itemType and spanSize are plain fields with
 * setters; whoever builds the list must set them, otherwise both stay 0.
 */
package com.aldalix.editor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldalix.editor.base.bean.BaseBean;

import java.util.List;

public class InformationListBean extends BaseBean {


    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One list entry; the timestamp fields are int, so a value above Integer.MAX_VALUE cannot be
     * held here.
     */
    public static class ContentBean implements MultiItemEntity {

        private int check_time;
        private String cover;
        private int create_time;
        private String desc;
        private String editor;
        private int id;
        /**
         * View-type code handed to the adapter through getItemType(); it is 0 unless setItemType()
         * or a deserializer supplies another value.
         */
        private int itemType;
        /**
         * Stored next to itemType; within this class only its own getter and setter touch it.
         */
        private int spanSize;
        private String title;
        private int update_time;
        private int zan;

        public int getCheck_time() {
            return check_time;
        }

        public String getCover() {
            return cover;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getEditor() {
            return editor;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored itemType unchanged, so every entry left at the default reports type 0
         * and gets the same layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public int getSpanSize() {
            return spanSize;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getZan() {
            return zan;
        }

        public void setCheck_time(int check_time) {
            this.check_time = check_time;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }
    }
}
