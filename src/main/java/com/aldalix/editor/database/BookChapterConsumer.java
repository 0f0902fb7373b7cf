/*
 * Handles one page of downloaded chapter content for a book. Any returned chapters are saved
 * asynchronously. UploadManager is then either asked for the next page or, once the page window
 * passes the total, the book's shelf entry is set to status 2. Each request gets a new consumer
 * that holds that page's offset, so the pages chain one after another.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.BookChapterPackage;
import com.aldalix.editor.greendao.bean.BookChapterBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class BookChapterConsumer implements Consumer<BookChapterPackage> {
    final UploadManager syncer;
    final int offset;
    final int limit;
    final int total;
    final int bookId;

    BookChapterConsumer(UploadManager syncer, int offset, int limit, int total, int bookId) {
        this.syncer = syncer;
        this.offset = offset;
        this.limit = limit;
        this.total = total;
        this.bookId = bookId;
    }

    @Override
    public void accept(BookChapterPackage result) throws Exception {
        if (result != null && result.noError() && result.getContent() != null && result.getContent().size() > 0) {
            List<BookChapterBean> beans = result.getContent();
            BookDbManager.getInstance().saveBookChaptersWithAsync(beans);
        }
        // Example: offset 20 and limit 10 give 30. With total 25, 30 > 25, so the book is marked.
        // With total 30 the condition is false, so one more page is fetched at offset 30.
        int off = this.offset + this.limit;
        if (off > this.total) {
            BookDbManager.getInstance().updateShuJiaBookStatus(BookDbManager.getInstance().syncId("" + this.bookId), 2);
        } else {
            this.syncer.fetchChapterInfo(this.bookId, off, 10, this.total);
        }
    }
}
