/*
 * On a failed volume-creation request, stores the volume through addVolumeUploadRecord and keeps
 * the import moving exactly as the error-reply branch of CreateVolumeConsumer2 does: drop the head
 * of the pending list, then create the next volume or call uploadChapters when none remain. The
 * stack trace is printed only after that next step has been started.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class CreateVolumeErrorConsumer2 implements Consumer<Throwable> {
    final BookImporter volumeCreator;
    final int bookId;
    final String volumeName;
    final String volumeDesc;
    final int volumeType;
    final List volumes;

    CreateVolumeErrorConsumer2(BookImporter bookimporter, int bookId, String volumeName, String volumeDesc, int volumeType, List volumes) {
        volumeCreator = bookimporter;
        this.bookId = bookId;
        this.volumeName = volumeName;
        this.volumeDesc = volumeDesc;
        this.volumeType = volumeType;
        this.volumes = volumes;
    }

    @Override
    public void accept(@NonNull Throwable throwable)
        throws Exception
    {
        String s = (new StringBuilder()).append(System.currentTimeMillis() / 1000L).append("").toString();
        volumeCreator.addVolumeUploadRecord((new StringBuilder()).append(bookId).append("").toString(), volumeName, volumeDesc, volumeType);
        volumes.remove(0);
        if (volumes.size() > 0)
            volumeCreator.createVolume(volumes, bookId);
        else
            volumeCreator.uploadChapters(bookId);
        throwable.printStackTrace();
    }
}
