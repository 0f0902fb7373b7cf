package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processSoftDeleteBook and returns it.
 */
public final class SoftDeleteBookHandler implements Function {
    public static final SoftDeleteBookHandler INSTANCE = new SoftDeleteBookHandler();

    private SoftDeleteBookHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processSoftDeleteBook unchanged.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processSoftDeleteBook(bean);
        return bean;
    }
}
