/*
 * Single shared mapper that casts each item to BookCoverListBean, passes it to
 * RemoteRepository.validateBookCoverList and returns that same object; a throw from the check
 * propagates.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookCoverListBean;

import io.reactivex.functions.Function;

public final class BookCoverListValidator implements Function {
    public static final BookCoverListValidator INSTANCE = new BookCoverListValidator();

    private BookCoverListValidator() {
    }

    @Override
    public final Object apply(Object t) throws Exception {
        RemoteRepository.validateBookCoverList((BookCoverListBean) t);
        return (BookCoverListBean) t;
    }
}
