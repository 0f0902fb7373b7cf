/*
 * Callback interface for move events: a source-to-target index move, a moved category, or a
 * positioned bean.
 */
package com.aldalix.editor.listener;

import com.aldalix.editor.bookshelf.tree.BookshelfCategory;
import com.aldalix.editor.greendao.bean.BookshelfBean;

public interface BookMoveListener {

    void onBookMoveEnd(int source ,int target);

    void onSubMovedInGroup(BookshelfCategory bookshelfCategory);
    void onSubMovedInMain(int position, BookshelfBean bookshelfBean);
}
