/*
 * Mirrors each edit of a book-name input into MainActivity: the new text is kept in editedBookName
 * and shown in tvBookName while the user types.
 */
package com.aldalix.editor.view.main.activity;

import android.text.Editable;
import android.text.TextWatcher;

class BookNameWatcher implements TextWatcher {
    final MainActivity activity;

    BookNameWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The full current text is copied, not just the changed span, so the start and count
        // arguments are not needed.
        activity.editedBookName = charSequence.toString();
        activity.tvBookName.setText(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
