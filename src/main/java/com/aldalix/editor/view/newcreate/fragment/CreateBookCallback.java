/*
 * Finishes or abandons a book that is being added; both paths clear fragment.isAddingBook. On
 * success, the placeholder entry at adapter position 0 gets the new id and name and is written to
 * the database and redrawn. On cancel, that entry is removed and the list scrolls back to the top.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.CreateBookListener;

/**
 * 回调监听
 */
class CreateBookCallback implements CreateBookListener {
    final NewCreateFragment fragment;

    CreateBookCallback(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void createBook(int bookId, String bookName) {
        fragment.isAddingBook = false;
        // Relies on the placeholder for the new book being the first item of the adapter's mock
        // source.
        BookshelfBean bean = fragment.bookshelfAdapter.getMockSource().get(0);
        bean.setBook_id(bookId);
        bean.setBook_name(bookName);
        bean.setType(2);
        // The update time is stored in whole seconds; for example, 12345 ms becomes 12.
        bean.setUpdate_time((int) (System.currentTimeMillis() / 1000));
        // Puts the book one past the current highest order number; for example, a maximum of 7
        // gives 8.
        bean.setOrder_num(BookDbManager.getInstance().getMaxOrderNum() + 1);
        BookDbManager.getInstance().updateBookshelf(bean);
        BookDbManager.getInstance().updateBookUpdateTimeData(bookId + "");
        int size = BookDbManager.getInstance().getBookshelfAll().size();
        BookInfoBean bookInfoBean = new BookInfoBean();
        bookInfoBean.setBook_id(bookId);
        bookInfoBean.setBook_name(bookName);
        BookDbManager.getInstance().updateBookInfo(bookInfoBean);
        // Only position 0 is redrawn, because the placeholder was filled in place rather than
        // replaced.
        fragment.bookshelfAdapter.notifyItemChanged(0);
    }

    @Override
    public void createBookCancel() {
        fragment.isAddingBook = false;
        fragment.bookshelfAdapter.remove(0);
        fragment.classifyView.getMainRecyclerView().scrollToPosition(0);
    }
}
