/*
 * Takes the catalogue list fetched for ReadActivity and saves it through BookDbManager in the
 * background; MuLuSavedListener is called once the save is done.
 */
package com.aldalix.editor.view.newread.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The server's catalogue of the book is stored and the reader's chapter list read again.
 */
class MuLuLoadSuccessConsumer implements Consumer<List<BookMuLuBean>> {
    final ReadActivity activity;

    MuLuLoadSuccessConsumer(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull List<BookMuLuBean> bookMuLuBeans) throws Exception {
        // A null or empty list saves nothing, so the stored catalogue and the reader both stay as
        // they were.
        if (bookMuLuBeans != null && bookMuLuBeans.size() > 0) {
            BookDbManager.getInstance().saveBookMuluWithAsync(bookMuLuBeans, new MuLuSavedListener(activity));
        }
    }
}
