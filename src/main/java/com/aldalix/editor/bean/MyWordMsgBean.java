/*
 * Holds one message record: author fields (headimg, nicker, uid), the message content, the
 * main_content it relates to with its mainid, a type code, an integer create_time, father_uid, a
 * reply_nicker and a list of FriendPicBean pictures. Only getNicker() does more than return its
 * field.
 */
package com.aldalix.editor.bean;

import android.text.TextUtils;

import com.aldalix.editor.bean.friend.FriendPicBean;

import java.util.List;

public class MyWordMsgBean {

    private String headimg;
    private String main_content;
    private String nicker;
    private int uid;
    private String content;
    private int mainid;
    private int type;
    private int create_time;
    private int father_uid;
    private String reply_nicker;
    /**
     * Returned as stored; stays null when no pictures were given.
     */
    private List<FriendPicBean> pic;

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFather_uid() {
        return father_uid;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getMain_content() {
        return main_content;
    }

    public int getMainid() {
        return mainid;
    }

    /**
     * A null or empty nicker is replaced by "" and the replacement is stored, so this getter never
     * returns null and the field itself is non-null after the first call. reply_nicker and the
     * other strings get no such treatment and can still be null.
     */
    public String getNicker() {
        if(TextUtils.isEmpty(nicker)){
            nicker = "";
        }

        return nicker;
    }

    public List<FriendPicBean> getPic() {
        return pic;
    }

    public String getReply_nicker() {
        return reply_nicker;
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

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setMain_content(String main_content) {
        this.main_content = main_content;
    }

    public void setMainid(int mainid) {
        this.mainid = mainid;
    }

    public void setNicker(String nicker) {
        this.nicker = nicker;
    }

    public void setPic(List<FriendPicBean> pic) {
        this.pic = pic;
    }

    public void setReply_nicker(String reply_nicker) {
        this.reply_nicker = reply_nicker;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
