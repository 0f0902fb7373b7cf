/*
 * Keeps a dialog's confirm button and character counter in step with its text field. Confirm is
 * enabled only while the field is non-empty, and the counter shows the current length.
 */
package com.aldalix.editor.view.create.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class EditKuaiJieYuTextWatcher implements TextWatcher {
    final EditKuaiJieYuActivity activity;
    final EditText editText;

    final TextView confirmView;
    final TextView countView;

    EditKuaiJieYuTextWatcher(EditKuaiJieYuActivity activity, TextView confirmView, TextView countView, EditText editText) {
        this.activity = activity;
        this.confirmView = confirmView;
        this.countView = countView;
        this.editText = editText;
    }

    public void afterTextChanged(Editable editable) {
        // Only empty versus non-empty matters here; whitespace-only text still enables confirm.
        if (editable.length() > 0) {
            confirmView. setEnabled(true);
        } else {
            confirmView. setEnabled(false);
        }
        // Writes the length as text, e.g. "abc" shows "3".
        countView. setText("" + editText.getText().length());
    }

    /**
     * Only the state after a change is needed, so the other two callbacks do nothing.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int j, int k) {
    }
}
