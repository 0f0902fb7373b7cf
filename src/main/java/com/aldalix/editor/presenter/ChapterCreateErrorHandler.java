/*
 * Fallback when the create-chapter request fails outright: the chapter is created offline instead.
 * The current time in whole seconds, as a string, serves as both chapter id and local chapter id.
 * The chapter is saved locally and queued for later upload, and the view is still told creation
 * succeeded, with that provisional id.
 */
package com.aldalix.editor.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterCreateErrorHandler implements Consumer<Throwable> {
    final ChapterPresenter presenter;
    final String bookId;
    final String volumeId;
    final String chapterName;
    final int orderNum;

    ChapterCreateErrorHandler(ChapterPresenter presenter, String bookId, String volumeId, String chapterName, int orderNum) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.chapterName = chapterName;
        this.orderNum = orderNum;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // Milliseconds are divided down to whole seconds, so for example 12345678 ms gives
        // "12345".
        String time = System.currentTimeMillis() / 1000 + "";
        presenter.saveChapterLocally(bookId, volumeId, time, chapterName, orderNum, time);
        presenter.saveChapterUpload(bookId, volumeId, time, chapterName, orderNum, time);
        presenter.view.createChapterSuccess(volumeId, time, chapterName, "");
        throwable.printStackTrace();
    }
}
