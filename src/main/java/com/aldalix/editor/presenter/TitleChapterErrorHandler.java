/*
 * Fallback when the createTitleChapter request fails. The chapter is saved locally and queued for
 * upload under a seconds timestamp id, and the view is still told through
 * autoCreateChapterSuccess, together with the caller's localChapterId. This repeats the offline
 * branch of TitleChapterCreatedHandler and then prints the stack trace.
 */
package com.aldalix.editor.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class TitleChapterErrorHandler implements Consumer<Throwable> {
    final ChapterPresenter presenter;
    final String bookId;
    final String volumeId;
    final String chapterName;
    final int orderNum;
    final String localChapterId;

    TitleChapterErrorHandler(ChapterPresenter presenter, String bookId, String volumeId, String chapterName, int orderNum, String localChapterId) {
        this.presenter = presenter;
        this.bookId = bookId;
        this.volumeId = volumeId;
        this.chapterName = chapterName;
        this.orderNum = orderNum;
        this.localChapterId = localChapterId;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // The same string serves as chapter id and local chapter id, so the directory row, chapter
        // row and upload record all share it.
        String time = System.currentTimeMillis() / 1000 + "";
        presenter.saveChapterLocally(bookId, volumeId, time, chapterName, orderNum, time);
        presenter.saveChapterUpload(bookId, volumeId, time, chapterName, orderNum, time);
        presenter.view.autoCreateChapterSuccess(volumeId, time, chapterName, localChapterId);
        throwable.printStackTrace();
    }
}
