/*
 * Fallback for a failed volume-creation request. A volume whose id is the current time in seconds
 * is stored locally and queued for upload. A chapter is then requested in it, with the flag passed
 * as createChapter's broadcast argument, which decides whether the editor opens.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateVolumeErrorConsumer implements Consumer<Throwable> {
    final ChapterSyncManager manager;
    final String bookId;
    final String volumeName;
    final int orderNum;
    final boolean chapterFlag;

    CreateVolumeErrorConsumer(ChapterSyncManager manager, String bookId, String volumeName, int orderNum, boolean chapterFlag) {
        this.manager = manager;
        this.bookId = bookId;
        this.volumeName = volumeName;
        this.orderNum = orderNum;
        this.chapterFlag = chapterFlag;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        String valueOf = String.valueOf(System.currentTimeMillis() / 1000L);
        // saveVolume stores the book id as given, so it is translated through syncId here. The
        // upload record and createChapter take the plain book id.
        this.manager.saveVolume(BookDbManager.getInstance().syncId(this.bookId), valueOf, this.volumeName, this.orderNum);
        this.manager.saveVolumeUpload(this.bookId, valueOf, this.volumeName, this.orderNum);
        this.manager.createChapter(this.bookId, valueOf, this.chapterFlag);
        throwable.printStackTrace();
    }
}
