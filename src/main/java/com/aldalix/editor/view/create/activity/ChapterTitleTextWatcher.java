/*
 * Runs after each edit of the chapter title field; only afterTextChanged acts.
 */
package com.aldalix.editor.view.create.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Title dialog: confirm is enabled only for a non-empty title, and the length is shown.
 */
class ChapterTitleTextWatcher implements TextWatcher {
    final CreateActivity activity;
    final TextView confirmView;
    final TextView countView;
    final EditText editText;

    ChapterTitleTextWatcher(CreateActivity activity, TextView confirmView, TextView countView, EditText editText) {
        this.activity = activity;
        this.confirmView = confirmView;
        this.countView = countView;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The length is not trimmed, so a title of only spaces still enables confirm.
        confirmView.setEnabled(editable.length() > 0);
        // Shows the raw character count, spaces included, for example "第一章 " gives 4.
        countView.setText("" + editText.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
