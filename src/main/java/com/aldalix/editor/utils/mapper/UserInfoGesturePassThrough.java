/*
 * Stores the lock_pwd value from a usable UserInfoPackage in AppSettings as the gesture password,
 * then returns the package unchanged.
 */
package com.aldalix.editor.utils.mapper;

import android.text.TextUtils;

import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;

import io.reactivex.functions.Function;

class UserInfoGesturePassThrough implements Function<UserInfoPackage, UserInfoPackage> {
    final RemoteRepository owner;

    UserInfoGesturePassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public UserInfoPackage apply(UserInfoPackage userInfoPackage) throws Exception {
        // A null package, a package whose noError() is false, or missing content leaves the stored
        // value as it was.
        if (userInfoPackage != null && userInfoPackage.noError() && userInfoPackage.getContent() != null) {
            String pwd = userInfoPackage.getContent().getLock_pwd();
            // A null or empty value saves an empty string, clearing any earlier password instead
            // of keeping it.
            if (TextUtils.isEmpty(pwd)) {
                AppSettings.getInstance().setGesturePwd("");
            } else {
                AppSettings.getInstance().setGesturePwd(pwd);
            }
        }
        return userInfoPackage;
    }
}
