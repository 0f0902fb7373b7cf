/*
 * Replaces a book's local volumes with the list the server returned, then asks UploadManager to
 * fetch the book's chapter directory. A null package or null content returns without touching
 * local data or fetching.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.VolumePackage;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class VolumeSaveConsumer implements Consumer<VolumePackage> {
    final UploadManager uploadManager;
    final int bookId;
    VolumeSaveConsumer(UploadManager manager, int bid) {
        this.uploadManager = manager;
        this.bookId = bid;
    }

    /**
     * 保存book_volume数据到本地
     *
     * @param vp
     */
    @Override
    public void accept(@NonNull VolumePackage vp) throws Exception {
        if (vp == null || vp.getContent() == null) return;
        BookDbManager dm = BookDbManager.getInstance();
        // Deleting first ensures that volumes missing from the server list do not remain locally
        // after the save.
        dm.delVolumeBeanForBookId(bookId);
        // The save runs asynchronously with a null callback, so fetchBookMulu can start before it
        // completes.
        dm.saveBookVolumeWithAsync(vp.getContent(), null);
        uploadManager.fetchBookMulu(bookId);
    }
}
