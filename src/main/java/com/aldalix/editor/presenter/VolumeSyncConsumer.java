/*
 * Stores synced volumes and then moves on to fetching tables of contents for the same list. Both
 * branches call fetchMuLuList with that list, so a null or empty response only skips the
 * asynchronous volume save.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.VolumePackage;
import com.aldalix.editor.database.BookDbManager;

import java.util.List;

class VolumeSyncConsumer implements io.reactivex.functions.Consumer<VolumePackage> {
    final SyncPresenter presenter;
    final List list;

    VolumeSyncConsumer(SyncPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull VolumePackage volumePackage) throws Exception {
        if (volumePackage != null && volumePackage.getContent() != null && volumePackage.getContent().size() > 0) {
            BookDbManager.getInstance().saveBookVolumeWithAsync(volumePackage.getContent(), null);
            presenter.fetchMuLuList(list);
        } else {
            presenter.fetchMuLuList(list);
        }

    }
}
