package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processSetBookshelfList and returns it.
 */
public final class SetBookshelfListHandler implements Function {
    public static final SetBookshelfListHandler INSTANCE = new SetBookshelfListHandler();

    private SetBookshelfListHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processSetBookshelfList unchanged.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processSetBookshelfList(bean);
        return bean;
    }
}
