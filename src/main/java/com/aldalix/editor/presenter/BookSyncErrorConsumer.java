/*
 * Error path for a book's sync request. While connected, the failure is treated as done: the
 * book's add-book sync records are deleted and synFinish is called if that returns 0. Offline, the
 * view gets synError and the records stay. The stack trace is printed either way.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class BookSyncErrorConsumer implements Consumer<Throwable> {
    final SyncPresenter presenter;
    final int bookId;

    BookSyncErrorConsumer(SyncPresenter presenter, int bookId) {
        this.presenter = presenter;
        this.bookId = bookId;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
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
