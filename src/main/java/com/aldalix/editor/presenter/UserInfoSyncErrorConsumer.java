/*
 * Handles a failed profile request. While connected, it deletes the type 13 sync records and calls
 * synFinish if that returns 0. Offline, it reports synError instead. The stack trace is printed in
 * both branches.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

class UserInfoSyncErrorConsumer implements Consumer<Throwable> {
    final SyncPresenter presenter;

    UserInfoSyncErrorConsumer(SyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (BookDbManager.getInstance().delAreadySynData(13) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();

    }
}
