/*
 * Handles a failed outline request from getOutlineAllData. Online, the outline sync entries are
 * deleted and synFinish fires when that returns 0. Offline, synError is reported and the entries
 * stay. The stack trace is printed either way.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import java.util.List;

class OutlineErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    final SyncPresenter presenter;
    final List syncList;
    OutlineErrorAction(SyncPresenter presenter, List syncList) {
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
