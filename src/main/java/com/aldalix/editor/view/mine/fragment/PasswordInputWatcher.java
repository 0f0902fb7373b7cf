/*
 * Watches the password field of the developer shelf dialog and turns its OK button on or off as
 * the text goes between empty and non-empty.
 */
package com.aldalix.editor.view.mine.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The confirm button of the developer password dialog is enabled only while something is typed.
 */
class PasswordInputWatcher implements TextWatcher {
    final DevBookShelfFragment fragment;
    final TextView tvOk;
    final TextView tvInput;
    final EditText etInput;

    PasswordInputWatcher(DevBookShelfFragment fragment, TextView tvOk, TextView tvInput, EditText etInput) {
        this.fragment = fragment;
        this.tvOk = tvOk;
        this.tvInput = tvInput;
        this.etInput = etInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checked on every change, so clearing the field disables the button again; a field
        // holding only spaces still counts as typed.
        tvOk.setEnabled(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
