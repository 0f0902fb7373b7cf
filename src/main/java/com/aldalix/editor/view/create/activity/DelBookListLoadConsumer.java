package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.bean.BookListBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;

import io.reactivex.functions.Consumer;

/**
 * Adds the deleted books the server lists to the recycle bin, after the local ones; a book that is
 * listed already is not added twice.
 */
class DelBookListLoadConsumer implements Consumer<BookListBean> {
    final DelBookListActivity activity;

    DelBookListLoadConsumer(DelBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BookListBean bookListBean) throws Exception {
        // A failed or empty answer leaves the recycle bin as it is.
        if (bookListBean == null || !bookListBean.noError() || bookListBean.getContent() == null) {
            return;
        }
        boolean added = false;
        // Each book is checked against the list as it grows, so a book the server lists twice is
        // added once.
        for (BookshelfBean remote : bookListBean.getContent()) {
            boolean listed = false;
            for (BookshelfBean local : activity.bookList) {
                if (local.getBook_id() == remote.getBook_id()) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                activity.bookList.add(remote);
                added = true;
            }
        }
        // The adapter refreshes only when something was added.
        if (added) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
