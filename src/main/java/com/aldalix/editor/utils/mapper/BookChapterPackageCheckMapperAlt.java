/*
 * Checks a BookChapterPackage's status in a stream, returning the package unchanged when noError()
 * holds and throwing IllegalStateException otherwise, which RxJava delivers as an error signal.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookChapterPackage;

import io.reactivex.functions.Function;

class BookChapterPackageCheckMapperAlt implements Function<BookChapterPackage, BookChapterPackage> {
    final RemoteRepository repository;

    BookChapterPackageCheckMapperAlt(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public BookChapterPackage apply(BookChapterPackage bookChapterPackage) throws Exception {
        // A null package would throw NullPointerException on this call before either branch is
        // reached.
        if (bookChapterPackage.noError()) {
            return bookChapterPackage;
        } else {
            // An error status is reported as an error instead of the package.
            throw new IllegalStateException("Chapter package reports an error");
        }
    }
}
