package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateBaseBeanK and
 * emits the same object.
 */
public final class BaseBeanValidatorK implements Function {
    public static final BaseBeanValidatorK INSTANCE = new BaseBeanValidatorK();

    private BaseBeanValidatorK() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateBaseBeanK((BaseBean) t);
        return (BaseBean) t;
    }
}
