/*
 * Single shared mapper that casts each item to CheckTnCodeBean, hands it to
 * RemoteRepository.validateCheckTnCode and returns it; an item of another type fails the cast.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.CheckTnCodeBean;

import io.reactivex.functions.Function;

public final class CheckTnCodeValidator implements Function {
    public static final CheckTnCodeValidator INSTANCE = new CheckTnCodeValidator();

    private CheckTnCodeValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateCheckTnCode((CheckTnCodeBean) t);
        return (CheckTnCodeBean) t;
    }
}
