/*
 * Completes a chapter fetch started by fetchBookChapters. Chapters in a valid, non-empty response
 * are saved asynchronously. The sync entries are then deleted whether or not anything was saved,
 * and synFinish is called when that deletion returns 0.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.BookChapterPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;

import java.util.List;

class ChapterSuccessAction implements io.reactivex.functions.Consumer<BookChapterPackage> {
    final SyncPresenter presenter;
    final List syncList;
    ChapterSuccessAction(SyncPresenter presenter, List syncList) {
        this.presenter = presenter;
        this.syncList = syncList;
    }

    @Override
    public void accept(BookChapterPackage bcp) throws Exception {
        if (bcp != null && bcp.noError() && bcp.getContent() != null && bcp.getContent().size() > 0) {
            List<BookChapterBean> beans = bcp.getContent();
            BookDbManager.getInstance().saveBookChaptersWithAsync(beans);
        }
        if (BookDbManager.getInstance().delSysListData(syncList) == 0) {
            presenter.view.synFinish();
        }
    }
}
