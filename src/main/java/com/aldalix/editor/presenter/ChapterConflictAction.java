/*
 * Runs after a MuLu list is fetched for a chapter conflict on the chapter screen. It stores that
 * list and stamps each held chapter with the book id, a word count and a creation time in seconds.
 * It then saves the chapters asynchronously and tells the view through syncChongTu.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

class ChapterConflictAction implements io.reactivex.functions.Consumer<List<BookMuLuBean>> {
    final ChapterPresenter presenter;
    final List chapterList;
    final String bookId;
    ChapterConflictAction(ChapterPresenter presenter, List chapterList, String bookId) {
        this.presenter = presenter;
        this.chapterList = chapterList;
        this.bookId = bookId;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> muluList) throws Exception {
        // A null or empty list skips everything, including the syncChongTu callback, so the
        // chapters are neither stamped nor saved.
        if (muluList != null && muluList.size() > 0) {
            BookDbManager.getInstance().saveBookMuluWithAsync(muluList, null);
            for (BookChapterBean sysBean : (List<BookChapterBean>) chapterList) {
                sysBean.setBook_id(bookId);
                // The word count is the content's length in chars, so content "abc" gives 3.
                sysBean.setWord_count(sysBean.getContent().length());
                // Milliseconds are divided by 1000 and cast to int, so 12345678 ms becomes 12345.
                sysBean.setCreate_time((int) (System.currentTimeMillis() / 1000));
            }
            BookDbManager.getInstance().saveBookChaptersWithAsync(chapterList);
            presenter.view.syncChongTu();
        }
    }
}
