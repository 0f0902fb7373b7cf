/*
 * Click handler bound to one category and one TextView at construction, which passes both to the
 * adapter's expandGroupDialog when onNoDoubleClick fires.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.bookshelf.tree.BookshelfCategory;

class TextViewClickListener extends SafeClickListener {

    final BookshelfAdapter host;
    final TextView textView;
    final BookshelfCategory category;

    TextViewClickListener(BookshelfAdapter host, TextView textView, BookshelfCategory category) {
        this.host = host;
        this.textView = textView;
        this.category = category;
    }

    @Override
    public void onNoDoubleClick(View v) {
        host.expandGroupDialog(textView, category);
    }
}
