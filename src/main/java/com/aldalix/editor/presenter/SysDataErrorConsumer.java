/*
 * Uses the same connected-or-offline split as the other sync error handlers, but for a list of
 * sync records. While connected, the whole list goes to delSysListData, and a result of 0 leads to
 * synFinish. Offline, synError is reported. The stack trace is printed either way.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

import java.util.List;

class SysDataErrorConsumer implements Consumer<Throwable> {
    final SyncPresenter presenter;
    final List list;

    SysDataErrorConsumer(SyncPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (BookDbManager.getInstance().delSysListData(list) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();
    }
}
