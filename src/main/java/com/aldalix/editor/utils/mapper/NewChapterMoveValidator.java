package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateNewChapterMove and
 * emits the same object.
 */
public final class NewChapterMoveValidator implements Function {
    public static final NewChapterMoveValidator INSTANCE = new NewChapterMoveValidator();

    private NewChapterMoveValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateNewChapterMove((BaseBean) t);
        // Reached only if validateNewChapterMove returns normally; if it throws, apply propagates
        // the exception and returns nothing at all.
        return (BaseBean) t;
    }
}
