/*
 * When the volume request fails while connected, sync still continues to the table-of-contents
 * step with the same list. Offline, synError is reported and that step is not started. The stack
 * trace is printed either way.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.List;

class VolumeSyncErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final SyncPresenter presenter;
    final List list;

    VolumeSyncErrorConsumer(SyncPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            presenter.fetchMuLuList(list);
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();
    }
}
