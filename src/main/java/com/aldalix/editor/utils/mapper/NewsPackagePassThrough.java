/*
 * Returns each NewsPackage unchanged, with the argument marked NonNull for RxJava; the constructor
 * stores the RemoteRepository it receives in OWNER.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.NewsPackage;

import io.reactivex.functions.Function;

class NewsPackagePassThrough implements Function<NewsPackage, NewsPackage> {

    final RemoteRepository OWNER;

    NewsPackagePassThrough(final RemoteRepository owner) {
        this.OWNER = owner;
    }

    @Override
    public NewsPackage apply(@io.reactivex.annotations.NonNull NewsPackage np) throws Exception {
        return np;
    }
}
