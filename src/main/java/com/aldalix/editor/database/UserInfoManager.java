/*
 * Keeps the signed-in user's profile in memory, backed by the database through BookDbManager.
 * getUserInfo loads the profile lazily and reloads it when the cached copy has no token. If
 * nothing is found it falls back to a new bean with uid 0, so callers always get a non-null bean.
 * setUserInfo and updateVipUserInfo edit the cached bean without calling BookDbManager, while
 * clearUserInfo drops the cache and deletes the stored copy. isLogin skips the cache and reads the
 * database on every call.
 */
package com.aldalix.editor.database;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.greendao.bean.UserInfoBean;

public class UserInfoManager {
    private static UserInfoManager instance;

    /**
     * Null before the first getUserInfo call and after clearUserInfo.
     */
    private UserInfoBean userInfo;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    public void clearUserInfo() {
        this.userInfo = null;
        BookDbManager.getInstance().delUserInfoFormDB();
    }

    /**
     * The order of checks matters. The first read fills an empty cache, the second replaces a
     * cached bean whose token is empty, and the last makes sure a bean is returned even when the
     * database has no user.
     */
    public UserInfoBean getUserInfo() {
        if (this.userInfo == null)
            this.userInfo = BookDbManager.getInstance().getUserInfoFormDB();
        if (this.userInfo != null && TextUtils.isEmpty(this.userInfo.getToken()))
            this.userInfo = BookDbManager.getInstance().getUserInfoFormDB();
        if (this.userInfo == null) {
            this.userInfo = new UserInfoBean();
            this.userInfo.setUid(0);
        }
        return this.userInfo;
    }

    /**
     * Returns true only when the stored user has a non-empty token, a nonzero uid and a bind-phone
     * flag that is non-null and true, and a non-empty IM signature is saved in AppSettings.
     */
    public boolean isLogin() {
        UserInfoBean infoBean = BookDbManager.getInstance().getUserInfoFormDB();
        String imSign = AppSettings.getInstance().getUserIMSign();
        return (infoBean != null && !TextUtils.isEmpty(infoBean.getToken()) && infoBean.getUid() != 0 && infoBean.getIsBindPhone() != null &&
                infoBean.getIsBindPhone() && !StringUtils.isEmpty(imSign));
    }

    /**
     * Merges a server profile into the cached one. uid, VIP and pro times, perfect, invite code,
     * bind flag and phone are always copied. Author name, avatar and picture, sex, token and sign
     * are copied only when non-empty, so blank fields in the reply keep the known values. A null
     * argument returns before any copying, but getUserInfo has already run and may have loaded or
     * created the cached bean.
     */
    public void setUserInfo(UserInfoBean info) {
        UserInfoBean userCurrInfo = getUserInfo();
        if (info == null)
            return;
        userCurrInfo.setUid(info.getUid());
        userCurrInfo.setIsVip(info.getIsVip());
        userCurrInfo.setVip_begin_time(info.getVip_begin_time());
        userCurrInfo.setVip_end_time(info.getVip_end_time());
        userCurrInfo.setPro_begin_time(info.getPro_begin_time());
        userCurrInfo.setPro_end_time(info.getPro_end_time());
        if (!TextUtils.isEmpty(info.getAuthor_name()))
            userCurrInfo.setAuthor_name(info.getAuthor_name());
        if (!TextUtils.isEmpty(info.getHeadimg()))
            userCurrInfo.setHeadimg(info.getHeadimg());
        if (!TextUtils.isEmpty(info.getPic()))
            userCurrInfo.setPic(info.getPic());
        if (!TextUtils.isEmpty(info.getSex()))
            userCurrInfo.setSex(info.getSex());
        if (!TextUtils.isEmpty(info.getToken()))
            userCurrInfo.setToken(info.getToken());
        if (!TextUtils.isEmpty(info.getSign()))
            userCurrInfo.setSign(info.getSign());
        userCurrInfo.setPerfect(info.getPerfect());
        userCurrInfo.setInvite_code(info.getInvite_code());
        userCurrInfo.setIsBindPhone(info.getIsBindPhone());
        userCurrInfo.setPhone(info.getPhone());
        userCurrInfo.setFrame(userCurrInfo.getFrame());
        this.userInfo = userCurrInfo;
    }

    /**
     * Overwrites the VIP flag and the VIP and pro time fields of the cached profile with the
     * values passed in. Fields not passed, such as the token, are kept.
     */
    public void updateVipUserInfo(int isVip, int pro_begin_time, int pro_end_time, int vip_begin_time, int vip_end_time) {
        UserInfoBean userInfo = getUserInfo();
        userInfo.setIsVip(isVip);
        userInfo.setPro_begin_time(pro_begin_time);
        userInfo.setPro_end_time(pro_end_time);
        userInfo.setVip_begin_time(vip_begin_time);
        userInfo.setVip_end_time(vip_end_time);
        this.userInfo = userInfo;
    }
}
