/*
 * Handles a failed KuaiJieYu sync request. While connected, it drops the book's sync record with
 * the same type 14 used on success and calls synFinish when that returns 0. Offline, it reports
 * synError and keeps the record. The stack trace is printed in both branches.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class KuaiJieYuSyncErrorConsumer implements Consumer<Throwable> {
    final SyncPresenter presenter;
    final int bookId;

    KuaiJieYuSyncErrorConsumer(SyncPresenter presenter, int bookId) {
        this.presenter = presenter;
        this.bookId = bookId;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (BookDbManager.getInstance().delSynKuaiJieData(14, bookId) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();
    }
}
