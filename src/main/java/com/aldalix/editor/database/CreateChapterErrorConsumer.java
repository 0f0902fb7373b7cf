package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CreateChapterErrorConsumer implements Consumer<Throwable> {
    final BookCreator creator;
    final String bookId, volumeId, chapterName;
    final int orderNum;

    CreateChapterErrorConsumer(BookCreator creator, String str, String str2, String str3, int i) {
        this.creator = creator;
        this.bookId = str;
        this.volumeId = str2;
        this.chapterName = str3;
        this.orderNum = i;
    }

    /**
     * Network failure fallback: same as a server error, with a local epoch-second chapter id that
     * is saved locally and queued for upload.
     */
    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        String chapterId = "" + (System.currentTimeMillis() / 1000L);
        creator.saveChapterLocally(bookId, volumeId, chapterId, chapterName, orderNum);
        creator.saveUploadChapter(bookId, volumeId, chapterId, chapterName, orderNum);
        BookDbManager.getInstance().getVolumeBookMuLuOneData("" + bookId, volumeId, chapterId);
        throwable.printStackTrace();
    }
}
