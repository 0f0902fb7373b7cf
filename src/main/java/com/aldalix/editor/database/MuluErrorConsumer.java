/*
 * Error handler for a table-of-contents request. If the book already has contents stored locally,
 * its shelf entry is set to status 2; otherwise the status is left as is. The stack trace is
 * printed in both cases.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class MuluErrorConsumer implements Consumer<Throwable> {
    final UploadManager syncer;
    final int bookId;

    MuluErrorConsumer(UploadManager syncer, int bookId) {
        this.syncer = syncer;
        this.bookId = bookId;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        List<BookMuLuBean> bookMuLuData = BookDbManager.getInstance().getBookMuLuData("" + this.bookId);
        if (bookMuLuData.size() > 0)
            BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId("" + this.bookId), 2);
        throwable.printStackTrace();
    }
}
