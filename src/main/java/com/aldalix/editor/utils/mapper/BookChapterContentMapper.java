/*
 * Unwraps the BookChapterBean from a BasePackageObj response, substituting a fresh empty
 * BookChapterBean when the package reports an error or has no content.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BasePackage.BasePackageObj;
import com.aldalix.editor.greendao.bean.BookChapterBean;

import io.reactivex.functions.Function;

class BookChapterContentMapper implements Function<BasePackageObj<BookChapterBean>, BookChapterBean> {
    final RemoteRepository repository;

    BookChapterContentMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public BookChapterBean apply(BasePackageObj<BookChapterBean> bookChapterBeanBasePackageObj) throws Exception {
        // Both tests must hold to use the content, so the result is never null; a null package
        // itself throws NullPointerException here, as it is not checked.
        if (bookChapterBeanBasePackageObj.noError()
                && bookChapterBeanBasePackageObj.getContent() != null)
            return bookChapterBeanBasePackageObj.getContent();
        return new BookChapterBean();
    }
}
