package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processMasterWorldFollow and returns it.
 */
public final class MasterWorldFollowHandler implements Function {
    public static final MasterWorldFollowHandler INSTANCE = new MasterWorldFollowHandler();

    private MasterWorldFollowHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processMasterWorldFollow unchanged.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processMasterWorldFollow(bean);
        return bean;
    }
}
