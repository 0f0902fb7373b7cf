package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.bean.BookInfoPackage;
import com.aldalix.editor.database.BookDbManager;

import io.reactivex.functions.Consumer;

/**
 * Stores the book info the server sent in the local database, then redraws the details from there.
 */
class BookInfoResponseConsumer implements Consumer<BookInfoPackage> {
    final BookInfoActivity activity;

    BookInfoResponseConsumer(BookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BookInfoPackage result) throws Exception {
        // A failed or empty answer leaves the local copy untouched. The redraw below happens
        // either way.
        if (result != null && result.noError() && result.getContent() != null) {
            BookDbManager.getInstance().updateBookInfo(result.getContent());
        }
        activity.showBookInfo();
    }
}
