package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processBaseBeanE and returns it.
 */
public final class BaseBeanHandlerE implements Function {
    public static final BaseBeanHandlerE INSTANCE = new BaseBeanHandlerE();

    private BaseBeanHandlerE() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processBaseBeanE(bean);
        return bean;
    }
}
