package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateChangeWx and
 * emits the same object.
 */
public final class ChangeWxValidator implements Function {
    public static final ChangeWxValidator INSTANCE = new ChangeWxValidator();

    private ChangeWxValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateChangeWx((BaseBean) t);
        // Reached only if validateChangeWx returns normally; if it throws, apply propagates the
        // exception and returns nothing.
        return (BaseBean) t;
    }
}
