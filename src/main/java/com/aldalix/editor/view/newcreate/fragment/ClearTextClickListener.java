/*
 * On click, empties the given EditText; setText also notifies any TextWatcher registered on that
 * field.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class ClearTextClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    final EditText editText;
    ClearTextClickListener(NewCreateFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
    @Override
    public void onNoDoubleClick(View v) {
        editText.setText("");
    }
}
