package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processBaseBeanJ and returns it.
 */
public final class BaseBeanHandlerJ implements Function {
    public static final BaseBeanHandlerJ INSTANCE = new BaseBeanHandlerJ();

    private BaseBeanHandlerJ() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processBaseBeanJ(bean);
        return bean;
    }
}
