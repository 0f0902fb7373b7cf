/*
 * Error handler for a single sync record's request. While connected, it deletes that record and
 * calls synFinish when delSynData returns 0, so the sync can still finish after this failure.
 * Offline, it calls synError and keeps the record. The stack trace is printed in either case.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.SynAllDataBean;

import io.reactivex.functions.Consumer;

class SynDataErrorConsumer implements Consumer<Throwable> {
    final SyncPresenter presenter;
    final SynAllDataBean syncData;

    SynDataErrorConsumer(SyncPresenter presenter, SynAllDataBean syncData) {
        this.presenter = presenter;
        this.syncData = syncData;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (BookDbManager.getInstance().delSynData(syncData) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();
    }
}
