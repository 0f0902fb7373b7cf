/*
 * Receives one page of a book's chapters during sync and stores any it holds. It then requests the
 * next page from SyncPresenter, or, once past the total, clears the book's add-book sync records.
 * Each page builds a new consumer with the next offset, so paging alternates between
 * fetchAllBookChapters and this class.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.BookChapterPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookChapterBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class BookChapterSyncConsumer implements Consumer<BookChapterPackage> {
    final int offset;
    final int total;
    final int bookId;
    final int pageSize;
    final SyncPresenter presenter;

    BookChapterSyncConsumer(SyncPresenter presenter, int offset, int pageSize, int total, int bookId) {
        this.presenter = presenter;
        this.offset = offset;
        this.pageSize = pageSize;
        this.total = total;
        this.bookId = bookId;
    }

    @Override
    public void accept(BookChapterPackage bookChapterPackage) throws Exception {
        // A null, error or empty page stores nothing but still advances the offset, so that page
        // is skipped rather than retried.
        if (bookChapterPackage != null && bookChapterPackage.noError() && bookChapterPackage.getContent() != null && bookChapterPackage.getContent().size() > 0) {
            List<BookChapterBean> list = bookChapterPackage.getContent();
            BookDbManager.getInstance().saveBookChaptersWithAsync(list);
        }
        // Example: with offset 0, pageSize 10 and total 25, the offsets are 10, 20 and then 30;
        // only 30 exceeds 25 and ends the loop. With a total of 20, the page at offset 20 is still
        // requested.
        int newOffset = offset + pageSize;
        if (newOffset > total) {
            if (BookDbManager.getInstance().delSysListData(BookDbManager.getInstance().getSynAddBookData(bookId)) == 0) {
                presenter.view.synFinish();
            }
        } else {
            presenter.fetchAllBookChapters(bookId, newOffset, 10, total);
        }
    }
}
