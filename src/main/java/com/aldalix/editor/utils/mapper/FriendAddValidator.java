package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateFriendAdd and
 * emits the same object.
 */
public final class FriendAddValidator implements Function {
    public static final FriendAddValidator INSTANCE = new FriendAddValidator();

    private FriendAddValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateFriendAdd((BaseBean) t);
        // Reached only if validateFriendAdd returns normally; if it throws, apply propagates the
        // exception and returns nothing.
        return (BaseBean) t;
    }
}
