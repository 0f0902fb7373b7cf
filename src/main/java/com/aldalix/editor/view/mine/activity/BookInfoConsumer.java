/*
 * Handles a book-info response for CommentActivity. On a success that carries content, it writes
 * that content to the local database, reloads the row for activity.bookId, copies the word count
 * onto it and writes it again. It redraws only when activity.bookInfoLoaded is set. Error
 * responses and empty content are ignored.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.bean.BookInfoPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;

import io.reactivex.functions.Consumer;

class BookInfoConsumer implements Consumer<BookInfoPackage> {
  final CommentActivity activity;

  BookInfoConsumer(CommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(BookInfoPackage bookInfoPackage) throws Exception {
    if (bookInfoPackage.noError() && bookInfoPackage.getContent() != null) {
      BookInfoBean content = bookInfoPackage.getContent();
      BookDbManager.getInstance().updateBookInfo(content);
      BookInfoBean bookInfoBean = BookDbManager.getInstance().selectBookInfo(activity.bookId);
      bookInfoBean.setWord_num(content.getWord_num());
      BookDbManager.getInstance().updateBookInfo(bookInfoBean);
      if (activity.bookInfoLoaded) {
        activity.showBookInfo();
      }
    }
  }
}
