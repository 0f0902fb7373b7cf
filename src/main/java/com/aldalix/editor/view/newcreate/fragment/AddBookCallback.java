/*
 * Forwards each book reported through AddBookListener to the fragment's shelf adapter, so a newly
 * added book is put on the shelf.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.listener.AddBookListener;

class AddBookCallback implements AddBookListener {
    final NewCreateFragment fragment;
    AddBookCallback(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAddBook(BookshelfBean bookshelfBean) {
        fragment.bookshelfAdapter.addBook(bookshelfBean);
    }
}
