/*
 * Lets a BookChapterPackage through only when noError() holds; any other package makes the stream
 * terminate with an IllegalStateException.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.bean.BookChapterPackage;

import io.reactivex.functions.Function;

class BookChapterPackageCheckMapper implements Function<BookChapterPackage, BookChapterPackage> {
    final RemoteRepository repository;

    BookChapterPackageCheckMapper(RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public BookChapterPackage apply(BookChapterPackage bookChapterPackage) throws Exception {
        // Only the status is tested here: content is not inspected, so an error-free package with
        // empty content still passes.
        if (bookChapterPackage.noError()) {
            return bookChapterPackage;
        } else {
            // Any error status is reported as an error rather than an empty package.
            throw new IllegalStateException("Chapter package reports an error");
        }
    }
}
