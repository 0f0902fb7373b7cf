/*
 * Casts each item to BaseBean, calls the static RemoteRepository.processBaseBeanStatus with it,
 * and emits the same object so later operators see the original item.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

public final class BaseBeanStatusHandler implements Function {
    /**
     * Single stateless instance shared by callers, since the constructor is private.
     */
    public static final BaseBeanStatusHandler INSTANCE = new BaseBeanStatusHandler();

    private BaseBeanStatusHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        BaseBean result = (BaseBean) t;
        RemoteRepository.processBaseBeanStatus(result);
        return result;
    }
}
