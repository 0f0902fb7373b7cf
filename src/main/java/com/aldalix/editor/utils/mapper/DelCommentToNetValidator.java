package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava mapper that passes each item through RemoteRepository.validateDelCommentToNet and
 * emits the same object.
 */
public final class DelCommentToNetValidator implements Function {
    public static final DelCommentToNetValidator INSTANCE = new DelCommentToNetValidator();

    private DelCommentToNetValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // A non-BaseBean input fails with ClassCastException before the validator is reached.
        RemoteRepository.validateDelCommentToNet((BaseBean) t);
        // Reached only if validateDelCommentToNet returns normally; if it throws, apply propagates
        // the exception and returns nothing at all.
        return (BaseBean) t;
    }
}
