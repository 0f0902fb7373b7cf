/*
 * A Gson type token that keeps the generic type List of BookOutlineSortBean available at runtime,
 * so Gson can convert such lists.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.bean.BookOutlineSortBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OutlineSortTypeToken extends TypeToken<List<BookOutlineSortBean>> {
    final OutlineNewActivity activity;
    OutlineSortTypeToken(final OutlineNewActivity activity) {
        this.activity = activity;
    }
}
