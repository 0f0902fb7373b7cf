/*
 * Empties the EditText given at construction when the bound view is clicked, through
 * SafeClickListener's onNoDoubleClick callback.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class ClearTextClickListener extends SafeClickListener {

    final DevBookShelfFragment fragment;
    final EditText input;

    ClearTextClickListener(DevBookShelfFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onNoDoubleClick(View v) {
        input.setText("");
    }
}
