/*
 * Handles a failed book-info-list request during sync. When the device is online, the given sync
 * entries are deleted and synFinish fires if that deletion returns 0. When offline, it reports
 * synError and leaves the entries alone. The stack trace is printed either way.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import java.util.List;

class BookInfoListErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    final SyncPresenter presenter;
    final List syncList;
    BookInfoListErrorAction(SyncPresenter presenter, List syncList) {
        this.presenter = presenter;
        this.syncList = syncList;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (BookDbManager.getInstance().delSysListData(syncList) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();
    }
}
