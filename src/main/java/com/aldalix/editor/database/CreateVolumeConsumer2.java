/*
 * Handles the server reply to creating one volume during a book import, working through a shared
 * list of pending volumes one at a time. On success the local volume id in the contents table is
 * replaced by the returned server id; on an error reply the volume is instead stored through
 * addVolumeUploadRecord. Either way the head of the list is removed and createVolume is called for
 * the next one, and when none remain uploadChapters starts the chapter stage, so chapters follow
 * the last volume.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CreateVolumePackage;

import io.reactivex.functions.Consumer;

import java.util.List;

class CreateVolumeConsumer2 implements Consumer<CreateVolumePackage> {
    final BookImporter volumeCreator;
    final String localVolumeId;
    final List volumes;
    final int bookId;
    final String volumeName;
    final String volumeDesc;
    final int volumeType;

    CreateVolumeConsumer2(BookImporter bookimporter, String localVolumeId, List volumes, int bookId, String volumeName, String volumeDesc, int volumeType) {
        volumeCreator = bookimporter;
        this.localVolumeId = localVolumeId;
        this.volumes = volumes;
        this.bookId = bookId;
        this.volumeName = volumeName;
        this.volumeDesc = volumeDesc;
        this.volumeType = volumeType;
    }

    @Override
    public void accept(CreateVolumePackage createvolumepackage)
        throws Exception
    {
        if (createvolumepackage.noError() && createvolumepackage.getContent() != null)
        {
            CreateVolumePackage.ContentBean content = createvolumepackage.getContent();
            BookDbManager.getInstance().updateContentsVolumeId(localVolumeId, (new StringBuilder()).append("").append(content.getVolume_id()).toString());
            // The head must be the volume this reply answers; on an empty list remove(0) throws.
            volumes.remove(0);
            if (volumes.size() > 0)
                volumeCreator.createVolume(volumes, bookId);
            else
                volumeCreator.uploadChapters(bookId);
        } else
        {
            String s = (new StringBuilder()).append(System.currentTimeMillis() / 1000L).append("").toString();
            volumeCreator.addVolumeUploadRecord((new StringBuilder()).append(bookId).append("").toString(), volumeName, volumeDesc, volumeType);
            volumes.remove(0);
            if (volumes.size() > 0)
                volumeCreator.createVolume(volumes, bookId);
            else
                volumeCreator.uploadChapters(bookId);
        }
    }
}
