package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Shared stateless handler that passes a BaseBean to processUpdateAuthor and returns it.
 */
public final class UpdateAuthorHandler implements Function {
    public static final UpdateAuthorHandler INSTANCE = new UpdateAuthorHandler();

    private UpdateAuthorHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseBean bean = (BaseBean) o;
        RemoteRepository.processUpdateAuthor(bean);
        return bean;
    }
}
