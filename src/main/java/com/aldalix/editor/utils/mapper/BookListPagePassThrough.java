/*
 * Returns each BookListBean unchanged, so mapping through it leaves the stream as it was; the
 * constructor only stores the RemoteRepository it receives.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookListBean;

import io.reactivex.functions.Function;

class BookListPagePassThrough implements Function<BookListBean, BookListBean> {

    final RemoteRepository OWNER;

    BookListPagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public BookListBean apply(BookListBean bean) throws Exception {
        return bean;
    }
}
