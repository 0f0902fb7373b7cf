package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processMastWorldAddComment and returns it.
 */
public final class MastWorldAddCommentHandler implements Function {
    public static final MastWorldAddCommentHandler INSTANCE = new MastWorldAddCommentHandler();

    private MastWorldAddCommentHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processMastWorldAddComment unchanged.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processMastWorldAddComment(bean);
        return bean;
    }
}
