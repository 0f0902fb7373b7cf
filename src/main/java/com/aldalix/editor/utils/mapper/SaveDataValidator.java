package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateSaveData and
 * emits the same object.
 */
public final class SaveDataValidator implements Function {
    public static final SaveDataValidator INSTANCE = new SaveDataValidator();

    private SaveDataValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateSaveData((BaseBean) t);
        // Reached only if validateSaveData returns normally; if it throws, apply propagates the
        // exception and returns nothing.
        return (BaseBean) t;
    }
}
