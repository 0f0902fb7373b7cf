package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processBaseBeanQ and returns it.
 */
public final class BaseBeanHandlerQ implements Function {
    public static final BaseBeanHandlerQ INSTANCE = new BaseBeanHandlerQ();

    private BaseBeanHandlerQ() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processBaseBeanQ(bean);
        return bean;
    }
}
