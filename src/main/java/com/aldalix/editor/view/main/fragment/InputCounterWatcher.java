/*
 * Text watcher for MineFragment's input box that enables the submit button only while text is
 * present and shows the current character count.
 */
package com.aldalix.editor.view.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class InputCounterWatcher implements TextWatcher {

    final MineFragment fragment;
    final TextView submitButton;
    final TextView countView;
    final EditText editText;

    InputCounterWatcher(MineFragment frag, TextView btn, TextView cnt, EditText edit){
        fragment = frag;
        submitButton = btn;
        countView = cnt;
        editText = edit;
    }
    @Override
     public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text disables submit, so a blank code can't be sent; typing one character enables
        // it.
        if (editable.length() > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }

        // Length is read from editText rather than editable; they match when the watcher is
        // attached to that same field. e.g. "ab" shows 2.
        countView.setText(editText.getText().length() + "");
    }
}
