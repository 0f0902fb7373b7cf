/*
 * Identity mapper for BookCatePackage streams: apply returns the same object it receives, and the
 * constructor records the RemoteRepository it was built for.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookCatePackage;

import io.reactivex.functions.Function;

class BookCatePackagePassThrough implements Function<BookCatePackage, BookCatePackage> {
    final RemoteRepository OWNER;

    BookCatePackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }
    @Override
    public BookCatePackage apply(BookCatePackage bcp) throws Exception {
        return bcp;
    }
}
