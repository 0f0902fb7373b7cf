package com.aldalix.editor.database;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps the create button and the character counter of the new-book dialog in step with the name.
 */
class InputTextWatcher implements TextWatcher {
    final BookCreator creator;
    final TextView okView;
    final TextView wordNumView;
    final EditText nameEditText;

    InputTextWatcher(BookCreator creator, TextView okView, TextView wordNumView, EditText nameEditText) {
        this.creator = creator;
        this.okView = okView;
        this.wordNumView = wordNumView;
        this.nameEditText = nameEditText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty name cannot be created.
        okView.setEnabled(editable.toString().length() > 0);
        // The count comes from nameEditText, not from editable; the two match only when this
        // watcher is registered on that same field.
        wordNumView.setText(nameEditText.getText().length() + "");
    }

    /**
     * Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
