package com.aldalix.editor.database;

import io.reactivex.functions.Consumer;

class BookStatusErrorConsumer implements Consumer<Throwable> {
    final UploadManager syncer;
    final int bookId;

    BookStatusErrorConsumer(UploadManager zb, int i) {
        this.syncer = zb;
        this.bookId = i;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // A failed request sets the same status 2 that the success paths set.
        BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId("" + this.bookId), 2);
        throwable.printStackTrace();
    }
}
