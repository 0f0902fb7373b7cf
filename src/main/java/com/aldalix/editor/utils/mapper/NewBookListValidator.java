/*
 * Single shared mapper that casts each item to NewBookListBean, runs
 * RemoteRepository.validateNewBookList on it and returns it; an item of another type fails the
 * cast.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.NewBookListBean;

import io.reactivex.functions.Function;

public final class NewBookListValidator implements Function {
    public static final NewBookListValidator INSTANCE = new NewBookListValidator();

    private NewBookListValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateNewBookList((NewBookListBean) t);
        return (NewBookListBean) t;
    }
}
