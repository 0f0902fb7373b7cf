package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateMoveBookOutline and
 * emits the same object.
 */
public final class MoveBookOutlineValidator implements Function {
    public static final MoveBookOutlineValidator INSTANCE = new MoveBookOutlineValidator();

    private MoveBookOutlineValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // The input must be a BaseBean. Any other type fails here with ClassCastException before
        // validation runs.
        RemoteRepository.validateMoveBookOutline((BaseBean) t);
        // Reached only if validateMoveBookOutline returns normally; if it throws, apply propagates
        // that exception and returns nothing, so no item is emitted.
        return (BaseBean) t;
    }
}
