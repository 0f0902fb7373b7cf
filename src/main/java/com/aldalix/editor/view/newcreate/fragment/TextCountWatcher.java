/*
 * Keeps a dialog's confirm button and character counter in step with an EditText: the button is
 * enabled only for non-empty text, and the counter shows the current length.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class TextCountWatcher implements TextWatcher {
    final NewCreateFragment fragment;
    final TextView button;
    final TextView countView;
    final EditText editText;
    TextCountWatcher(NewCreateFragment fragment, TextView button, TextView countView, EditText editText) {
        this.fragment = fragment;
        this.button = button;
        this.countView = countView;
        this.editText = editText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length 0 disables the button, so empty text cannot be confirmed; typing three characters
        // enables it and sets the counter to 3.
        if (s.length() > 0) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
        // The count is read from the watched field, not from s. Any exception there is printed,
        // and by then the button state is already set.
        try {
            countView.setText("" + this.editText.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
