/*
 * Fallback when the create-volume request fails, which creates the volume offline. A seconds
 * timestamp string becomes the volume's id. The volume is saved locally and queued as an upload
 * record, and the view is told creation succeeded with that id.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateVolumeErrorHandler implements Consumer<Throwable> {
    final ChapterPresenter presenter;
    final String bookId;
    final String volumeName;
    final int orderNum;

    CreateVolumeErrorHandler(ChapterPresenter presenter, String bookId, String volumeName, int orderNum) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.volumeName = volumeName;
        this.orderNum = orderNum;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        String time = System.currentTimeMillis() / 1000 + "";
        // The local volume row keys the book by syncId(bookId), while the upload record below
        // keeps the raw bookId.
        presenter.saveVolume(BookDbManager.getInstance().syncId(bookId), time, volumeName, orderNum);
        presenter.saveVolumeUpload(bookId, time, volumeName, orderNum);
        presenter.view.createVolumeSuccess(time);
        throwable.printStackTrace();
    }
}
