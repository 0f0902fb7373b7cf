package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processBaseBeanM and returns it.
 */
public final class BaseBeanHandlerM implements Function {
    public static final BaseBeanHandlerM INSTANCE = new BaseBeanHandlerM();

    private BaseBeanHandlerM() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processBaseBeanM(bean);
        return bean;
    }
}
