/*
 * Holds a user-info result: a status code, message, server time and raw userdata string at the top
 * level, with profile and account fields grouped in the nested ContentBean. Every member is a
 * private field with a plain getter and setter, and there is no validation or derived value.
 * Unlike the package classes beside it, it does not extend BaseBean and declares code and msg
 * itself.
 */
package com.aldalix.editor.bean;

public class UserInfoTotalBean {

    private int code;
    private String msg;
    /**
     * Stored as an int, so it only holds values in the int range, and it reads 0 when never set.
     */
    private int server_time;
    private ContentBean content;
    /**
     * Kept as a raw String; nothing here parses or checks it.
     */
    private String userdata;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getServer_time() {
        return server_time;
    }

    public void setServer_time(int server_time) {
        this.server_time = server_time;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getUserdata() {
        return userdata;
    }

    public void setUserdata(String userdata) {
        this.userdata = userdata;
    }

    /**
     * Static nested class, so it can be created without an outer UserInfoTotalBean, whose content
     * field stays null until set.
     */
    public static class ContentBean {
        private String phone;
        /**
         * These boolean fields already start with is, so the accessors read isIsBindPhone and
         * setIsBindPhone; both default to false when unset.
         */
        private boolean isBindPhone;
        private boolean isBindWx;
        /**
         * Underscored names such as author_name and invite_code are paired with getters and
         * setters carrying the same underscores.
         */
        private String author_name;
        private String sex;
        private String headimg;
        private String birthday;
        private String refreshtoken;
        private String sign;
        private String invite_code;
        /**
         * level_id and score default to 0, and the String fields to null, when no value was set.
         */
        private int level_id;

        private int score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public boolean isIsBindPhone() {
            return isBindPhone;
        }

        public void setIsBindPhone(boolean isBindPhone) {
            this.isBindPhone = isBindPhone;
        }

        public boolean isIsBindWx() {
            return isBindWx;
        }

        public void setIsBindWx(boolean isBindWx) {
            this.isBindWx = isBindWx;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getRefreshtoken() {
            return refreshtoken;
        }

        public void setRefreshtoken(String refreshtoken) {
            this.refreshtoken = refreshtoken;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }
    }
}
