/*
 * Casts each stream item to BaseBean, passes it to the static RemoteRepository.processBaseBean,
 * then emits that same object so the stream continues with it.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

public final class BaseBeanHandler implements Function {
    public static final BaseBeanHandler INSTANCE = new BaseBeanHandler();

    private BaseBeanHandler() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // An item that is not a BaseBean fails here with ClassCastException.
        BaseBean baseBean = (BaseBean) t;
        RemoteRepository.processBaseBean(baseBean);
        return baseBean;
    }
}
