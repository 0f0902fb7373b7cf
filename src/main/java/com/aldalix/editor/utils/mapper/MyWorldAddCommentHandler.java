/*
 * Casts each element to MyWorldAddCommentPackage, hands it to
 * RemoteRepository.processMyWorldAddComment, and emits that same package; only INSTANCE exists, as
 * the constructor is private.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.MyWorldAddCommentPackage;

import io.reactivex.functions.Function;

public final class MyWorldAddCommentHandler implements Function {
    public static final MyWorldAddCommentHandler INSTANCE = new MyWorldAddCommentHandler();

    private MyWorldAddCommentHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        MyWorldAddCommentPackage bean = (MyWorldAddCommentPackage) o;
        RemoteRepository.processMyWorldAddComment(bean);
        return bean;
    }
}
