package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateAddZan and
 * emits the same object.
 */
public final class AddZanValidator implements Function {
    public static final AddZanValidator INSTANCE = new AddZanValidator();

    private AddZanValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateAddZan((BaseBean) t);
        // Reached only if validateAddZan returns normally; if it throws, apply propagates the
        // exception and returns nothing.
        return (BaseBean) t;
    }
}
