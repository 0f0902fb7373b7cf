/*
 * An RxJava Function returning each LoginSignPackage unaltered, so streams of that package type
 * keep the same item through the map step.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.LoginSignPackage;

import io.reactivex.functions.Function;

class LoginSignPackageIdentityMapper implements Function<LoginSignPackage, LoginSignPackage> {
    final RemoteRepository repository;

    LoginSignPackageIdentityMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public LoginSignPackage apply(LoginSignPackage loginSignPackage) throws Exception {
        return loginSignPackage;
    }
}
