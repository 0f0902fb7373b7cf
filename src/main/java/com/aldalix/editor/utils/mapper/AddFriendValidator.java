package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateAddFriend and
 * emits the same object.
 */
public final class AddFriendValidator implements Function {
    public static final AddFriendValidator INSTANCE = new AddFriendValidator();

    private AddFriendValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateAddFriend((BaseBean) t);
        // Reached only if validateAddFriend returns normally; if it throws, apply propagates the
        // exception and returns nothing.
        return (BaseBean) t;
    }
}
