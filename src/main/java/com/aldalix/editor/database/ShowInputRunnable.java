/*
 * Delayed task that opens the soft keyboard on the dialog's input field; a null field is skipped.
 */
package com.aldalix.editor.database;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowInputRunnable implements Runnable {
    final BookCreator host;
    final EditText inputField;

    ShowInputRunnable(BookCreator host, EditText inputField) {
        this.host = host;
        this.inputField = inputField;
    }

    @Override
    public void run() {
        if (inputField != null) KeyboardUtils.showSoftInput(inputField);
    }
}
