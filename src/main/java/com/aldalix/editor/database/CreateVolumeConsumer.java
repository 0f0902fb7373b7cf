/*
 * Handles the server reply for a new volume and then asks ChapterSyncManager to create a chapter
 * in it. A good reply saves the volume under the server volume id. An error reply uses the current
 * second as the volume id and also queues a volume upload record. In both cases the volume is
 * saved with the book id passed through syncId, while saveVolumeUpload and createChapter receive
 * the raw bookId.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.CreateVolumePackage;

import io.reactivex.functions.Consumer;

/**
 * 创建卷 -> create volume
 */
class CreateVolumeConsumer implements Consumer<CreateVolumePackage> {
    final ChapterSyncManager chapterCreator;
    final String bookId, chapterName;
    final int orderNum;
    final boolean createFirstChapter;

    CreateVolumeConsumer(
        ChapterSyncManager chapterCreator,
        String bookId,
        String chapterName,
        int orderNum,
        boolean createFirstChapter
    ) {
        this.chapterCreator = chapterCreator;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.orderNum = orderNum;
        this.createFirstChapter = createFirstChapter;
    }

    @Override
    public void accept(CreateVolumePackage cvp) throws Exception {
        if (cvp.noError() && cvp.getContent() != null) {
            CreateVolumePackage.ContentBean content = cvp.getContent();
            // The server volume id is used, so no volume upload record is queued on this path.
            chapterCreator.saveVolume(
                    BookDbManager.getInstance().syncId(bookId),
                    "" + content.getVolume_id(),
                    chapterName,
                    orderNum
            );
            chapterCreator.createChapter(bookId, "" + content.getVolume_id(), createFirstChapter);
            return;
        }

        // Fallback volume id in seconds; for example 1234567890123 ms gives "1234567890".
        String s = "" + (System.currentTimeMillis() / 1000L);
        chapterCreator.saveVolume(BookDbManager.getInstance().syncId(bookId), s, chapterName, orderNum);
        chapterCreator.saveVolumeUpload(bookId, s, chapterName, orderNum);
        // createFirstChapter is passed on unchanged to ChapterSyncManager.createChapter.
        chapterCreator.createChapter(bookId, s, createFirstChapter);
    }
}
