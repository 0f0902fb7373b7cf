package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processBaseBeanY and returns it.
 */
public final class BaseBeanHandlerY implements Function {
    public static final BaseBeanHandlerY INSTANCE = new BaseBeanHandlerY();

    private BaseBeanHandlerY() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processBaseBeanY(bean);
        return bean;
    }
}
