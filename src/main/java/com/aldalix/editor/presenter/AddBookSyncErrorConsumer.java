/*
 * Handles a failed request in the add-book sync. While connected, it deletes the book's records
 * from getSynAddBookData and calls synFinish when that deletion returns 0. Offline, it calls
 * synError and keeps the records. The stack trace is printed in both cases.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

class AddBookSyncErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final SyncPresenter presenter;
    final int bookId;

    AddBookSyncErrorConsumer(SyncPresenter presenter, int bookId) {
        this.presenter = presenter;
        this.bookId = bookId;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (BookDbManager.getInstance().delSysListData(BookDbManager.getInstance().getSynAddBookData(bookId)) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();

    }
}
