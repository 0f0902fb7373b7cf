/*
 * Handles a failed MuLu request from getMuLuData. Online, it deletes the first sync list and, only
 * when that deletion returns nonzero, also the after list, calling synFinish when either returns
 * 0. Offline, it calls synError and deletes nothing.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;

import java.util.List;

class MuLuErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    final SyncPresenter presenter;
    final List syncList;
    final List syncListAfter;
    MuLuErrorAction(SyncPresenter presenter, List syncList, List syncListAfter) {
        this.presenter = presenter;
        this.syncList = syncList;
        this.syncListAfter = syncListAfter;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (BookDbManager.getInstance().delSysListData(syncList) == 0) {
                presenter.view.synFinish();
            } else if (BookDbManager.getInstance().delSysListData(syncListAfter) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();
    }
}
