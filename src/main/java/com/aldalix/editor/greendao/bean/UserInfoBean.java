package com.aldalix.editor.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class UserInfoBean {
    @Id()
    private long id;
    private String frame;
    private String refreshtoken;
    private int uid;
    private String author_name;
    private String headimg;
    private String sex;
    private String token;
    private String sign;
    private String pic;
    /**
     * 1 once the user's profile is complete (sent with the user info; not stored): sending a friend request needs it.
     */
    @Transient
    private int perfect;

    private String birthday;
    private String lock_pwd;
    /**
     * 标记用户vip状态的字段
     * 0:普通用户 1:Vip用户 2:pro用户
     */
    private int isVip;

    private int pro_begin_time;
    /**
     * pro到期时间（秒）
     **/
    private int pro_end_time;
    private int vip_begin_time;
    /**
     * vip到期时间（秒）
     **/
    private int vip_end_time;

    private String phone;

    private Boolean isBindPhone;

    /**
     * 邀请码
     */
    private String invite_code;

    /**
     * 邀请状态
     */
    private int invite_status;

    @Generated(hash = 962075674)
    public UserInfoBean(long id, int uid, String author_name, String headimg,
            String sex, String token, String sign, String pic, String birthday,
            String lock_pwd, Boolean isBindPhone, String phone, String invite_code,
            int invite_status, String frame, String refreshtoken, int isVip,
            int pro_begin_time, int pro_end_time, int vip_begin_time,
            int vip_end_time) {
        this.id = id;
        this.uid = uid;
        this.author_name = author_name;
        this.headimg = headimg;
        this.sex = sex;
        this.token = token;
        this.sign = sign;
        this.pic = pic;
        this.birthday = birthday;
        this.lock_pwd = lock_pwd;
        this.isBindPhone = isBindPhone;
        this.phone = phone;
        this.invite_code = invite_code;
        this.invite_status = invite_status;
        this.frame = frame;
        this.refreshtoken = refreshtoken;
        this.isVip = isVip;
        this.pro_begin_time = pro_begin_time;
        this.pro_end_time = pro_end_time;
        this.vip_begin_time = vip_begin_time;
        this.vip_end_time = vip_end_time;
    }

    @Generated(hash = 1203313911)
    public UserInfoBean() {
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getFrame() {
        return frame;
    }

    public String getHeadimg() {
        return headimg;
    }

    public long getId() {
        return id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getInvite_status() {
        return invite_status;
    }

    public Boolean getIsBindPhone() {
        return isBindPhone;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getLock_pwd() {
        return lock_pwd;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic() {
        return pic;
    }

    public int getPro_begin_time() {
        return pro_begin_time;
    }

    public int getPro_end_time() {
        return pro_end_time;
    }

    public String getRefreshtoken() {
        return refreshtoken;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    /**
     * 按当前时间计算有效状态：0 普通，1 vip，2 pro
     */
    public int getVipStatus() {
        int time = (int) (System.currentTimeMillis() / 1000);
        if (isVip == 2) {
            if (time < pro_end_time) {
                return 2;
            }
            if (time < vip_end_time) {
                return 1;
            }
            return 0;
        }
        if (isVip == 1) {
            if (time < vip_end_time) {
                return 1;
            }
            return 0;
        }
        return 0;
    }

    public int getVip_begin_time() {
        return vip_begin_time;
    }

    public int getVip_end_time() {
        return vip_end_time;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    public void setIsBindPhone(Boolean isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLock_pwd(String lock_pwd) {
        this.lock_pwd = lock_pwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPro_begin_time(int pro_begin_time) {
        this.pro_begin_time = pro_begin_time;
    }

    public void setPro_end_time(int pro_end_time) {
        this.pro_end_time = pro_end_time;
    }

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVip_begin_time(int vip_begin_time) {
        this.vip_begin_time = vip_begin_time;
    }

    public void setVip_end_time(int vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public int getPerfect() {
        return perfect;
    }

    public void setPerfect(int perfect) {
        this.perfect = perfect;
    }
}
