/*
 * Handles the server reply to createChapter in ChapterPresenter. When the reply reports no error
 * and has content, the chapter is saved locally under the server's ids and name, and the view is
 * told of success. Otherwise the same offline path as ChapterCreateErrorHandler runs. The
 * constructor fields carry the request's values so the offline path can rebuild the chapter
 * without the server.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.CreateChapterPackage;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterCreatedHandler implements Consumer<CreateChapterPackage> {
    final ChapterPresenter presenter;

    final int orderNum;

    final String volumeId;
    final String bookId;
    final String chapterName;

    ChapterCreatedHandler(ChapterPresenter presenter, int orderNum, String volumeId, String bookId, String chapterName) {
        this.presenter = presenter;
        this.orderNum = orderNum;
        this.volumeId = volumeId;
        this.bookId = bookId;
        this.chapterName = chapterName;
    }

    @Override
    public void accept(@NonNull final CreateChapterPackage createChapterPackage) throws Exception {
        if (createChapterPackage.noError() && createChapterPackage.getContent() != null) {
            CreateChapterPackage.CreateChapterData ccp = createChapterPackage.getContent();
            // No upload record is queued on this branch, because the server already holds the
            // chapter; the local chapter id is left as an empty string.
            presenter.saveChapterLocally(ccp.getBook_id() + "", ccp.getVolume_id() + "", ccp.getChapter_id() + "", ccp.getChapter_name() + "", orderNum, "");
            presenter.view.createChapterSuccess(volumeId, ccp.getChapter_id() + "", ccp.getChapter_name(), "");
        } else {
            // A seconds-based timestamp doubles as the provisional chapter id and local chapter
            // id.
            String time = System.currentTimeMillis() / 1000 + "";
            presenter.saveChapterLocally(bookId, volumeId, time, chapterName, orderNum, time);
            presenter.saveChapterUpload(bookId, volumeId, time, chapterName, orderNum, time);
            presenter.view.createChapterSuccess(volumeId, time, chapterName, "");
        }
    }
}
