/*
 * Error handler for a book sync request. On any failure it sets the book's shelf entry, found by
 * its sync id, to status 2, then prints the stack trace.
 */
package com.aldalix.editor.database;

import io.reactivex.functions.Consumer;

class BookStatusErrorConsumer implements Consumer<Throwable> {
    final UploadManager syncer;
    final int bookId;

    BookStatusErrorConsumer(UploadManager syncer, int bookId) {
        this.syncer = syncer;
        this.bookId = bookId;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId("" + this.bookId), 2);
        throwable.printStackTrace();
    }
}
