/*
 * Casts each element to BookEditResultBean, calls RemoteRepository.processBookEditResult with it,
 * and emits the same bean; one shared instance exists because the constructor is private.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookEditResultBean;

import io.reactivex.functions.Function;

public final class BookEditResultHandler implements Function {
    public static final BookEditResultHandler INSTANCE = new BookEditResultHandler();

    private BookEditResultHandler() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BookEditResultBean bean = (BookEditResultBean) o;
        RemoteRepository.processBookEditResult(bean);
        return bean;
    }
}
