/*
 * Single shared mapper that casts each item to UserDataPackage, runs
 * RemoteRepository.validateUserData on it and returns that same object unless the call throws.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.UserDataPackage;

import io.reactivex.functions.Function;

public final class UserDataValidator implements Function {
    public static final UserDataValidator INSTANCE = new UserDataValidator();

    private UserDataValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateUserData((UserDataPackage) t);
        return (UserDataPackage) t;
    }
}
