package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processVolumeMove and returns it.
 */
public final class VolumeMoveHandler implements Function {
    public static final VolumeMoveHandler INSTANCE = new VolumeMoveHandler();

    private VolumeMoveHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processVolumeMove(bean);
        return bean;
    }
}
