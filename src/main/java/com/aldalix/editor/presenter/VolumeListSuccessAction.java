/*
 * Stores a fetched volume list for a book, then starts the MuLu fetch for any pending MuLu
 * entries. It then deletes the second sync list, calling synFinish when that deletion returns 0.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.VolumePackage;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

class VolumeListSuccessAction implements io.reactivex.functions.Consumer<VolumePackage> {
    final SyncPresenter presenter;
    final int bookId;
    /**
     * getVolumeList passes its addList here as muLuList and its addListAfter as syncList.
     */
    final List muLuList;
    final List syncList;
    VolumeListSuccessAction(SyncPresenter presenter, int bookId, List muLuList, List syncList) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.muLuList = muLuList;
        this.syncList = syncList;
    }

    @Override
    public void accept(@NonNull VolumePackage volumePackage) throws Exception {
        if (volumePackage != null && volumePackage.getContent() != null
                && !volumePackage.getContent().isEmpty()) {
            // Old volumes are removed only when the response holds at least one volume, so an
            // empty or missing list keeps the local ones.
            BookDbManager.getInstance().delVolumeBeanForBookId(bookId);
            BookDbManager.getInstance().saveBookVolumeWithAsync(volumePackage.getContent(), null);
        }
        if (muLuList.size() > 0) {
            // With an empty after list and a null versionTag, MuLuSuccessAction deletes muLuList
            // as soon as the MuLu data is replaced.
            presenter.getMuLuData(bookId, muLuList, new ArrayList<>(), null);
        }
        if (BookDbManager.getInstance().delSysListData(syncList) == 0) {
            presenter.view.synFinish();
        }
    }
}
