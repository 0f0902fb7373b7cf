/*
 * Hands back every LoginBean unchanged, so a map operator using it passes login results on as they
 * arrived.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.LoginBean;

import io.reactivex.functions.Function;

class LoginBeanIdentityMapper implements Function<LoginBean, LoginBean> {
    final RemoteRepository repository;

    LoginBeanIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public LoginBean apply(LoginBean loginBean) throws Exception {
        return loginBean;
    }
}
