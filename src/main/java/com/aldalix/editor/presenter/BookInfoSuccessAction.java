/*
 * Writes the book info from a successful response into the local database through updateBookInfo.
 * A null package, an error flag or null content is ignored, and no sync entry is removed and no
 * view callback is made here.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.bean.BookInfoPackage;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookInfoBean;

class BookInfoSuccessAction implements io.reactivex.functions.Consumer<BookInfoPackage> {
    final SyncPresenter presenter;
    BookInfoSuccessAction(SyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BookInfoPackage bip) throws Exception {
        if (bip != null && bip.noError() && bip.getContent() != null) {
            BookInfoBean bookInfoBean = bip.getContent();
            BookDbManager.getInstance().updateBookInfo(bookInfoBean);
        }
    }
}
