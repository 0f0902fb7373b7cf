/*
 * Holds two parallel sets of name and image strings, own_* and next_*, plus uid and level fields,
 * in a nested ContentBean; the outer bean adds sceneType and funcType strings. Every field is a
 * plain slot with a getter and setter, so no consistency between the own and next values is
 * enforced here.
 */
package com.aldalix.editor.bean;

import com.aldalix.editor.base.bean.BaseBean;

public class UpgradeBean extends BaseBean{

    /**
     * sceneType and funcType are strings read as given; this class does not check or map their
     * values.
     */
    private String sceneType;
    private ContentBean content;
    private String funcType;

    public ContentBean getContent() {
        return content;
    }

    public String getFuncType() {
        return funcType;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * own_level_id and level_id are separate int fields, and level is a String beside them.
     * Nothing here keeps the three in agreement, and unset ints read 0 while unset strings read
     * null.
     */
    public static class ContentBean {

        private int own_level_id;
        private String own_name;
        private String own_img;
        /**
         * next_name and next_img mirror own_name and own_img but are set independently, so one
         * pair can be filled while the other stays null.
         */
        private String next_name;
        private String next_img;
        private int uid;
        private String level;
        private int level_id;

        public int getOwn_level_id() {
            return own_level_id;
        }

        public String getOwn_name() {
            return own_name;
        }

        public String getOwn_img() {
            return own_img;
        }

        public String getNext_name() {
            return next_name;
        }

        public String getNext_img() {
            return next_img;
        }

        public int getUid() {
            return uid;
        }

        public String getLevel() {
            return level;
        }

        public int getLevel_id() {
            return level_id;
        }

        public void setOwn_level_id(int own_level_id) {
            this.own_level_id = own_level_id;
        }

        public void setOwn_name(String own_name) {
            this.own_name = own_name;
        }

        public void setOwn_img(String own_img) {
            this.own_img = own_img;
        }

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public void setNext_img(String next_img) {
            this.next_img = next_img;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }
    }
}
