package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processMoveInBookshelf and returns it.
 */
public final class MoveInBookshelfHandler implements Function {
    public static final MoveInBookshelfHandler INSTANCE = new MoveInBookshelfHandler();

    private MoveInBookshelfHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processMoveInBookshelf unchanged.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processMoveInBookshelf(bean);
        return bean;
    }
}
