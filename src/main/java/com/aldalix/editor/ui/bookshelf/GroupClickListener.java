/*
 * Click handler bound to one category at construction, which asks the adapter to open that group
 * through openGroup when onNoDoubleClick fires.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;

class GroupClickListener extends SafeClickListener {

    final BookshelfAdapter host;
    final BookshelfCategory category;

    GroupClickListener(BookshelfAdapter host, BookshelfCategory category) {
        this.host = host;
        this.category = category;
    }

    @Override
    public void onNoDoubleClick(View v) {
        host.openGroup(category);
    }
}
