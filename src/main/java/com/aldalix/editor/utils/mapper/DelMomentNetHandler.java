package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processDelMomentNet and returns it.
 */
public final class DelMomentNetHandler implements Function {
    public static final DelMomentNetHandler INSTANCE = new DelMomentNetHandler();

    private DelMomentNetHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processDelMomentNet.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processDelMomentNet(bean);
        return bean;
    }
}
