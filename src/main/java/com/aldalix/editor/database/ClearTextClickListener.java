/*
 * Click handler tied to a BookCreator dialog; when triggered, it empties the given input field by
 * setting its text to an empty string.
 */
package com.aldalix.editor.database;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class ClearTextClickListener extends SafeClickListener {
    final BookCreator dialog;
    final EditText input;

    ClearTextClickListener(BookCreator dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onNoDoubleClick(View v) {
        input.setText("");
    }
}
