/*
 * Handles a downloaded table of contents for a book. A non-empty list is saved asynchronously, and
 * chapter download then starts at offset 0 in pages of 10. An empty or null list instead sets the
 * book's shelf entry to status 2, but only if some contents are already stored locally.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class BookMuluListConsumer implements Consumer<List<BookMuLuBean>> {
    final UploadManager syncer;
    final int bookId;

    BookMuluListConsumer(UploadManager syncer, int bookId) {
        this.syncer = syncer;
        this.bookId = bookId;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> muLuBeans) throws Exception {
        if (muLuBeans != null && muLuBeans.size() > 0) {
            BookDbManager.getInstance().saveBookMuluWithAsync(muLuBeans, null);
            if (muLuBeans != null && muLuBeans.size() > 0) {
                // The last entry's order number becomes the total that BookChapterConsumer
                // compares each next offset against when deciding to stop.
                int order_num = muLuBeans.get(muLuBeans.size() - 1).getOrder_num();
                this.syncer.fetchChapterInfo(this.bookId, 0, 10, order_num);
            }
        } else {
            List<BookMuLuBean> bookMuLuData = BookDbManager.getInstance().getBookMuLuData("" + this.bookId);
            if (bookMuLuData.size() > 0)
                BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId("" + this.bookId), 2);
        }
    }
}
