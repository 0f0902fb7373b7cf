/*
 * Single shared mapper that casts each item to FriendBackgroundPackage, runs
 * RemoteRepository.validateFriendBackground on it and returns the same object; any exception the
 * check throws leaves apply.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.FriendBackgroundPackage;

import io.reactivex.functions.Function;

public final class FriendBackgroundValidator implements Function {
    public static final FriendBackgroundValidator INSTANCE = new FriendBackgroundValidator();

    private FriendBackgroundValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateFriendBackground((FriendBackgroundPackage) t);
        return (FriendBackgroundPackage) t;
    }
}
