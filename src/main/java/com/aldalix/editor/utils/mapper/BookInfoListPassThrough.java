/*
 * Identity mapper for BookInfoListBean: apply hands back the exact instance it receives, and the
 * RemoteRepository given to the constructor is stored in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookInfoListBean;

import io.reactivex.functions.Function;

class BookInfoListPassThrough implements Function<BookInfoListBean, BookInfoListBean> {
    final RemoteRepository OWNER;

    BookInfoListPassThrough(final RemoteRepository remoteRepository) {
        OWNER = remoteRepository;
    }

    @Override
    public BookInfoListBean apply(BookInfoListBean bean) throws Exception {
        return bean;
    }
}
