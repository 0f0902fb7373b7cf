/*
 * Identity function over BookListBean: apply returns the same instance, and OWNER holds the
 * RemoteRepository passed to the constructor.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookListBean;

import io.reactivex.functions.Function;

class BookListPassThrough implements Function<BookListBean, BookListBean> {

    final RemoteRepository OWNER;

    BookListPassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public BookListBean apply(BookListBean bean) throws Exception {
        return bean;
    }
}
