/*
 * Handles the server reply to editChapterData. On a reply without error, the pending upload record
 * for that book and chapter is deleted. If the server also returned a non-empty chapter_copy list,
 * the presenter then refreshes the chapter directory against it. A null or failed reply keeps the
 * edit by inserting or replacing its upload record, the same as ChapterEditErrorHandler.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.EditChapterNewPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterEditedHandler implements Consumer<EditChapterNewPackage> {
    final ChapterPresenter presenter;
    final UploadAllDataBean chapterData;

    ChapterEditedHandler(ChapterPresenter presenter, UploadAllDataBean chapterData) {
        this.presenter = presenter;
        this.chapterData = chapterData;
    }

    @Override
    public void accept(@NonNull EditChapterNewPackage editChapterNewPackage) throws Exception {
        if (editChapterNewPackage != null && editChapterNewPackage.noError()) {
            BookDbManager.getInstance().delUploadDataForBookIdAndChapterId(chapterData);
            // A missing or empty list skips the refresh, so no directory request is made.
            if (editChapterNewPackage.getContent() != null && editChapterNewPackage.getContent().getChapter_copy() != null && editChapterNewPackage.getContent().getChapter_copy().size() > 0) {
                List<BookChapterBean> chapterBeans = editChapterNewPackage.getContent().getChapter_copy();
                presenter.refreshChapterList(chapterData.getBook_id() + "", chapterBeans);
            }
        } else {
            //  保存修改的数据
            BookDbManager.getInstance().insertOrReplaceUploadEditChapterData(chapterData);
        }
    }
}
