/*
 * Handles the server reply to createTitleChapter. It mirrors ChapterCreatedHandler but also
 * carries the caller's localChapterId, which it reports to the view through
 * autoCreateChapterSuccess. A reply with no error and non-null content saves the chapter under the
 * server's ids and queues nothing. Any other reply saves the chapter offline under a seconds
 * timestamp id and queues an upload record.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.CreateChapterPackage;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class TitleChapterCreatedHandler implements Consumer<CreateChapterPackage> {
    final ChapterPresenter presenter;
    final int orderNum;
    final String volumeId;
    final String localChapterId;
    final String bookId;
    final String chapterName;

    TitleChapterCreatedHandler(ChapterPresenter presenter, int orderNum, String volumeId, String localChapterId, String bookId, String chapterName) {
        this.presenter = presenter;
        this.orderNum = orderNum;
        this.volumeId = volumeId;
        this.localChapterId = localChapterId;
        this.bookId = bookId;
        this.chapterName = chapterName;
    }

    @Override
    public void accept(@NonNull final CreateChapterPackage createChapterPackage) throws Exception {
        if (createChapterPackage.noError() && createChapterPackage.getContent() != null) {
            CreateChapterPackage.CreateChapterData ccp = createChapterPackage.getContent();
            // The local chapter id stored on this branch is empty; localChapterId is only passed
            // on to the view.
            presenter.saveChapterLocally(ccp.getBook_id() + "", ccp.getVolume_id() + "", ccp.getChapter_id() + "", ccp.getChapter_name() + "", orderNum, "");
            presenter.view.autoCreateChapterSuccess(volumeId, ccp.getChapter_id() + "", ccp.getChapter_name(), localChapterId);
        } else {
            // Milliseconds become whole seconds, so for example 1234567 ms gives "1234", which is
            // used as both the chapter id and the local chapter id.
            String time = System.currentTimeMillis() / 1000 + "";
            presenter.saveChapterLocally(bookId, volumeId, time, chapterName, orderNum, time);
            presenter.saveChapterUpload(bookId, volumeId, time, chapterName, orderNum, time);
            presenter.view.autoCreateChapterSuccess(volumeId, time, chapterName, localChapterId);
        }
    }
}
