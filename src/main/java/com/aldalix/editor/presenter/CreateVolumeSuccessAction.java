/*
 * Finishes volume creation for the chapter screen. With a valid response, the volume is saved
 * locally under the server's volume_id. Otherwise a local id made from the current time in seconds
 * is used, and the volume is also queued through saveVolumeUpload. The view gets
 * createVolumeSuccess with the chosen id in both branches.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.CreateVolumePackage;
import com.aldalix.editor.database.BookDbManager;

class CreateVolumeSuccessAction implements io.reactivex.functions.Consumer<CreateVolumePackage> {

    final ChapterPresenter presenter;
    final String bookId;
    final String volumeName;
    final int sortOrder;

    CreateVolumeSuccessAction(ChapterPresenter presenter, String bookId, String volumeName, int sortOrder) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.volumeName = volumeName;
        this.sortOrder = sortOrder;
    }

    @Override
    public void accept(CreateVolumePackage cvp) throws Exception {
        if (cvp.noError() && cvp.getContent() != null) {
            CreateVolumePackage.ContentBean bean = cvp.getContent();
            presenter.saveVolume(BookDbManager.getInstance().syncId(bookId), bean.getVolume_id()  + "", volumeName, sortOrder);
            presenter.view.createVolumeSuccess(bean.getVolume_id()  + "" );
        } else {
            // Seconds since the epoch as a string, for example 1234567 ms gives the id "1234".
            String volumeId = System.currentTimeMillis() / 1000 + "";
            presenter.saveVolume(BookDbManager.getInstance().syncId(bookId), volumeId, volumeName, sortOrder);
            presenter.saveVolumeUpload(bookId, volumeId, volumeName, sortOrder);
            presenter.view.createVolumeSuccess(volumeId);
        }
    }
}
