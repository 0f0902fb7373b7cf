package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateDsBack and
 * emits the same object.
 */
public final class DsBackValidator implements Function {
    public static final DsBackValidator INSTANCE = new DsBackValidator();

    private DsBackValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateDsBack((BaseBean) t);
        // Reached only if validateDsBack returns normally; if it throws, apply propagates the
        // exception and returns nothing.
        return (BaseBean) t;
    }
}
