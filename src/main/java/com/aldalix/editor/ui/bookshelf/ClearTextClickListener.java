/*
 * Click handler that empties the given EditText when SafeClickListener calls onNoDoubleClick; it
 * sets an empty string, not null.
 */
package com.aldalix.editor.ui.bookshelf;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class ClearTextClickListener extends SafeClickListener {

    final BookshelfAdapter host;
    final EditText editText;
    ClearTextClickListener(BookshelfAdapter host, EditText editText) {
        this.host = host;
        this.editText = editText;
    }

    @Override
    public void onNoDoubleClick(View v) {
        editText.setText("");
    }
}
