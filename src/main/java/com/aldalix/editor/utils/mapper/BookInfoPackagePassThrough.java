/*
 * Identity mapper for BookInfoPackage: apply returns its argument as is, and the constructor
 * stores the given RemoteRepository in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookInfoPackage;

import io.reactivex.functions.Function;

class BookInfoPackagePassThrough implements Function<BookInfoPackage, BookInfoPackage> {

    final RemoteRepository OWNER;

    BookInfoPackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public BookInfoPackage apply(BookInfoPackage bip) throws Exception {
        return bip;
    }
}
