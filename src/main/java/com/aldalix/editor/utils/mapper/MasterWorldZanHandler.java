package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processMasterWorldZan and returns it.
 */
public final class MasterWorldZanHandler implements Function {
    public static final MasterWorldZanHandler INSTANCE = new MasterWorldZanHandler();

    private MasterWorldZanHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseBean input throws ClassCastException here; null passes the cast and goes on to
        // processMasterWorldZan unchanged.
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processMasterWorldZan(bean);
        return bean;
    }
}
