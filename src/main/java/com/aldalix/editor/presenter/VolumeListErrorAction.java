/*
 * Handles a failed volume-list request from getVolumeList. Online, the MuLu fetch still runs for
 * any pending MuLu entries, and the after list is deleted, with synFinish on a 0 result. Offline,
 * only synError is reported and nothing is deleted.
 */
package com.aldalix.editor.presenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

class VolumeListErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    final SyncPresenter presenter;
    final List muLuList;
    final int bookId;
    final List syncList;

    VolumeListErrorAction(SyncPresenter presenter, List muLuList, int bookId, List syncList) {
        this.presenter = presenter;
        this.muLuList = muLuList;
        this.bookId = bookId;
        this.syncList = syncList;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        if (NetworkUtils.isConnected()) {
            if (muLuList.size() > 0) {
                // An empty after list and a null versionTag make MuLuSuccessAction delete muLuList
                // right away, without fetching chapters.
                presenter.getMuLuData(bookId, muLuList, new ArrayList<>(), null);
            }
            if (BookDbManager.getInstance().delSysListData(syncList) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.view.synError();
        }
        throwable.printStackTrace();
    }
}
