/*
 * BaseBean subclass whose content is a flat list of ContentBean comment records. Each record
 * carries ids linking it to other records (id, parent_id, mainid, first_id), user ids for the
 * author, the father and the replied-to user, display strings such as nicker, headimg, level and
 * reply_name, and the comment text. Nothing here resolves those links or orders the list; each
 * getter returns its stored field as is.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

import java.util.List;

public class MasterSonCommentBean extends BaseBean{


    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One comment record; int fields default to 0 and String fields to null when the source omits
     * them.
     */
    public static class ContentBean {

        private int id;
        private int parent_id;
        private int uid;
        private int father_uid;
        private int reply_uid;
        /**
         * level is a String while the ids beside it are ints, so compare it as text rather than
         * numerically.
         */
        private String level;
        private int create_time;
        private int type;
        private int placement;
        private String headimg;
        private String nicker;
        private int mainid;
        private int first_id;
        private String reply_name;
        /**
         * Shares its name with the outer list field, but here content is the comment's own text
         * string.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getFather_uid() {
            return father_uid;
        }

        public int getFirst_id() {
            return first_id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public int getMainid() {
            return mainid;
        }

        public String getNicker() {
            return nicker;
        }

        public int getParent_id() {
            return parent_id;
        }

        public int getPlacement() {
            return placement;
        }

        public String getReply_name() {
            return reply_name;
        }

        public int getReply_uid() {
            return reply_uid;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setFather_uid(int father_uid) {
            this.father_uid = father_uid;
        }

        public void setFirst_id(int first_id) {
            this.first_id = first_id;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMainid(int mainid) {
            this.mainid = mainid;
        }

        public void setNicker(String nicker) {
            this.nicker = nicker;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setPlacement(int placement) {
            this.placement = placement;
        }

        public void setReply_name(String reply_name) {
            this.reply_name = reply_name;
        }

        public void setReply_uid(int reply_uid) {
            this.reply_uid = reply_uid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
