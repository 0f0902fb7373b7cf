/*
 * Handles a thrown error from BookCreator.createChapter the same way as an error reply: the
 * chapter is saved locally under the current second as its id, an upload record is queued,
 * getVolumeBookMuLuOneData is called, and the stack trace is printed.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateChapterErrorConsumer implements Consumer<Throwable> {
    final BookCreator creator;
    final String bookId, volumeId, chapterName;
    final int orderNum;

    CreateChapterErrorConsumer(BookCreator creator, String bookId, String volumeId, String chapterName, int orderNum) {
        this.creator = creator;
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.chapterName = chapterName;
        this.orderNum = orderNum;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // For example 1234567890123 ms gives "1234567890".
        String chapterId = "" + (System.currentTimeMillis() / 1000L);
        creator.saveChapterLocally(bookId, volumeId, chapterId, chapterName, orderNum);
        creator.saveUploadChapter(bookId, volumeId, chapterId, chapterName, orderNum);
        BookDbManager.getInstance().getVolumeBookMuLuOneData("" + bookId, volumeId, chapterId);
        throwable.printStackTrace();
    }
}
