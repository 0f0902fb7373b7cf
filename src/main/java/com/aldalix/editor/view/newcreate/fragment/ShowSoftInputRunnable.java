/*
 * When run, shows the soft keyboard for the given EditText, and does nothing if that field is
 * null.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputRunnable implements Runnable {
    final NewCreateFragment fragment;
    final EditText editText;
    ShowSoftInputRunnable(NewCreateFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
    @Override
    public void run() {
        if (editText != null) {
            KeyboardUtils.showSoftInput(editText);
        }
    }
}
