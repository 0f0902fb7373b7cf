/*
 * Receives a fetched list of table-of-contents entries for a book and, only when it is non-empty,
 * saves it and then stamps and saves the chapters captured at construction; an empty or null list
 * leaves the chapters unsaved. Each chapter gets the book id, a word count equal to its content's
 * character length, and a creation time, and the whole list is saved asynchronously.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

class BookMuluSaveConsumer implements Consumer<List<BookMuLuBean>> {
    final UploadManager uploader;
    final List chapters;
    final String bookId;

    BookMuluSaveConsumer(UploadManager uploadmanager, List chapters, String bookId) {
        uploader = uploadmanager;
        this.chapters = chapters;
        this.bookId = bookId;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> list)
        throws Exception
    {
        if (list != null && list.size() > 0)
        {
            BookDbManager.getInstance().saveBookMuluWithAsync(list, null);
            BookChapterBean bookchapterbean;
            // The update clause runs after each loop body, so every chapter is stamped with the
            // current time in whole seconds, milliseconds divided by 1000 and cast to int.
            for (Iterator iterator = chapters.iterator(); iterator.hasNext(); bookchapterbean.setCreate_time((int)(System.currentTimeMillis() / 1000L)))
            {
                bookchapterbean = (BookChapterBean)iterator.next();
                bookchapterbean.setBook_id(bookId);
                bookchapterbean.setWord_count(bookchapterbean.getContent().length());
            }

            BookDbManager.getInstance().saveBookChaptersWithAsync(chapters);
        }
    }
}
