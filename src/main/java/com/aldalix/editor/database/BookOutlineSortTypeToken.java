/*
 * Subclassing TypeToken keeps List<BookOutlineSortBean> available at runtime, so Gson can
 * deserialize into typed elements.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.bean.BookOutlineSortBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BookOutlineSortTypeToken extends TypeToken<List<BookOutlineSortBean>> {
    final BookDbManager dataManager;

    BookOutlineSortTypeToken(BookDbManager dataManager) {
        this.dataManager = dataManager;
    }
}
