/*
 * Once the catalog entries for a book arrive, saves them and then the chapters this consumer was
 * built with. Before that save, each chapter is stamped with the book id, a word count and a
 * creation time. A null or empty catalog list skips both saves, so the chapters are not stored
 * either.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

class SaveChaptersConsumer implements Consumer<List<BookMuLuBean>> {
    final ShiGuangJiDetailsActivity activity;
    final List chapters;
    final String bookId;

    SaveChaptersConsumer(ShiGuangJiDetailsActivity activity, List list, String bookId) {
        this.activity = activity;
        this.chapters = list;
        this.bookId = bookId;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> bookMuLuBeans) throws Exception {
        if (bookMuLuBeans != null && bookMuLuBeans.size() > 0) {
            BookDbManager.getInstance().saveBookMuluWithAsync(bookMuLuBeans, null);
            for (BookChapterBean b :
                    (List<BookChapterBean>) chapters) {
                b.setBook_id(bookId);
                // Word count is the content's character length, so "ab cd" counts 5, including the
                // space.
                b.setWord_count(b.getContent().length());
                b.setCreate_time((int) (System.currentTimeMillis() / 1000));
            }
            BookDbManager.getInstance().saveBookChaptersWithAsync(chapters);
        }
    }
}
