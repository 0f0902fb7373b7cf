/*
 * Returns each LoginBean it is given as the same instance, so this mapping step leaves the
 * response's fields and identity untouched.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.LoginBean;

import io.reactivex.functions.Function;

class AppWxLoginPassThrough implements Function<LoginBean, LoginBean> {
    final RemoteRepository owner;

    AppWxLoginPassThrough(RemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public LoginBean apply(LoginBean loginBean) throws Exception {
        return loginBean;
    }
}
