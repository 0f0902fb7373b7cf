/*
 * Replaces a book's stored table of contents with the entries received from sync and starts paging
 * the book's chapters from offset 0. A null or empty list instead deletes the book's add-book sync
 * records. In that case it reports synFinish when the deletion returns 0.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.util.List;

class BookMuluSyncConsumer implements io.reactivex.functions.Consumer<List<BookMuLuBean>> {
    final SyncPresenter presenter;
    final int bookId;

    BookMuluSyncConsumer(SyncPresenter presenter, int bookId) {
        this.presenter = presenter;
        this.bookId = bookId;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull List<BookMuLuBean> bookMuLuBeans) throws Exception {
        if (bookMuLuBeans != null && bookMuLuBeans.size() > 0) {
            // The book's stored entries are cleared before the asynchronous save, so the save does
            // not add to the old ones.
            BookDbManager.getInstance().delBookMuluData(bookId + "");
            BookDbManager.getInstance().saveBookMuluWithAsync(bookMuLuBeans, null);

            // Uses the list just received rather than reading it back while the save may still be
            // running; when it is empty the chapters are skipped.
            List<BookMuLuBean> muLuBeans = bookMuLuBeans;
            if (muLuBeans != null && muLuBeans.size() > 0) {
                // The total is the last entry's order_num, not the list size, so the list must end
                // with its highest order number. For example, a last order_num of 25 pages through
                // offsets 0, 10 and 20.
                int total = muLuBeans.get(muLuBeans.size() - 1).getOrder_num();

                presenter.fetchAllBookChapters(bookId, 0, 10, total);
            } else {
                if (BookDbManager.getInstance().delSysListData(BookDbManager.getInstance().getSynAddBookData(bookId)) == 0) {
                    presenter.view.synFinish();
                }
            }
        } else {
            if (BookDbManager.getInstance().delSysListData(BookDbManager.getInstance().getSynAddBookData(bookId)) == 0) {
                presenter.view.synFinish();
            }
        }
    }
}
