/*
 * Casts each item to BaseBean, runs the static RemoteRepository.processBaseBeanResult on it, and
 * returns the same object, so the processing happens alongside the stream.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

public final class BaseBeanResultHandler implements Function {
    /**
     * Shared stateless instance; the private constructor keeps other instances from being made.
     */
    public static final BaseBeanResultHandler INSTANCE = new BaseBeanResultHandler();

    private BaseBeanResultHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        BaseBean result = (BaseBean) t;
        RemoteRepository.processBaseBeanResult(result);
        return result;
    }
}
