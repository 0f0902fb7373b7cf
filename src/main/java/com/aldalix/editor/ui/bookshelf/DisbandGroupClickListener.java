/*
 * Click handler bound to one category at construction, which hands that category to the adapter's
 * disbandGroupToBookShelf when onNoDoubleClick fires.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;

class DisbandGroupClickListener extends SafeClickListener {

    final BookshelfAdapter host;
    final BookshelfCategory category;
    DisbandGroupClickListener(BookshelfAdapter host, BookshelfCategory category) {
        this.host = host;
        this.category = category;
    }

    @Override
    public void onNoDoubleClick(View v) {
        host.disbandGroupToBookShelf(category);
    }
}
