/*
 * Callbacks to move into a given group bean, move to the bookshelf, or show the add dialog.
 */
package com.aldalix.editor.listener;

import com.aldalix.editor.greendao.bean.BookshelfBean;

public interface MoveBookListener {

    void onMoveToGroup(BookshelfBean bookshelfData);
    void onMoveToBookShelf();
    void showAddDialog();
}
