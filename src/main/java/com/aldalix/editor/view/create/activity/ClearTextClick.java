/*
 * Clear button for a text field. Each tap empties the given EditText.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class ClearTextClick extends SafeClickListener {
    final CreateActivity activity;
    final EditText text;

    ClearTextClick(CreateActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onNoDoubleClick(View view) {
        text.setText("");
    }
}
