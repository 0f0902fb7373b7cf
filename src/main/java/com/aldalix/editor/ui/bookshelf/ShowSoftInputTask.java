/*
 * Runnable that opens the soft keyboard for the given EditText through KeyboardUtils, and skips
 * the call when no EditText was supplied.
 */
package com.aldalix.editor.ui.bookshelf;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputTask implements Runnable {

    final BookshelfAdapter host;
    final EditText editText;

    ShowSoftInputTask(BookshelfAdapter host, EditText editText) {
        this.host = host;
        this.editText = editText;
    }

    @Override
    public void run() {
        if (editText != null) {
            KeyboardUtils.showSoftInput(editText);
        }
    }
}
