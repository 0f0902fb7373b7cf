/*
 * Handles the server reply for uploading one locally created volume, the item at the head of the
 * pending list. On success it maps the local volume id to the server id, deletes the upload
 * record, and rewrites that id in pending move and change-type-19 records and in UploadManager. It
 * then drops the head and calls createVolumes with the rest, so volumes upload one after another.
 * An error reply reports onUploadError and stops the chain with the list unchanged.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CreateVolumePackage;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class VolumeUploadConsumer implements Consumer<CreateVolumePackage> {
    final UploadManager uploadManager;
    final UploadAllDataBean uploadData;
    final List pendingList;

    VolumeUploadConsumer(UploadManager manager, UploadAllDataBean bean, List result) {
        this.uploadManager = manager;
        this.uploadData = bean;
        this.pendingList = result;
    }

    @Override
    public void accept(CreateVolumePackage cvp) throws Exception {
        if (!cvp.noError() || cvp.getContent() == null) {
            uploadManager.callback.onUploadError();
            return;
        }

        CreateVolumePackage.ContentBean content = cvp.getContent();
        BookDbManager dm = BookDbManager.getInstance();
        // The local-to-server volume id mapping is saved before the record that held the local id
        // is deleted.
        dm.saveSyncId("" + uploadData.getVolume_id(), "" + content.getVolume_id());
        dm.delUploadData(uploadData);
        dm.updateUploadVolumeId(uploadData.getVolume_id(), "" + content.getVolume_id());
        // Move records are matched by this record's chapter id and given the server volume id.
        dm.updateUploadMoveVolumeAndMoveChapter("" + uploadData.getChapter_id(), "" + content.getVolume_id());
        // Change-type-19 records are rewritten only when there is at least one; an empty list
        // skips the update.
        List importChapters = dm.getUploadDataForChangeType(19);
        if (importChapters.size() > 0) {
            dm.updateUploadImportBatchCreateChapterVolumeId(
                uploadData.getVolume_id(),
                "" + content.getVolume_id(),
                importChapters
            );
        }

        uploadManager.updateVolumeIds(uploadData.getVolume_id(), "" + content.getVolume_id());
        // uploadData must be the list's first element, because the head is removed by position
        // rather than by value.
        pendingList.remove(0);
        uploadManager.createVolumes(pendingList);
    }
}
