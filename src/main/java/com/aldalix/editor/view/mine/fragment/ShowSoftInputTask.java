/*
 * Runnable that opens the soft keyboard for the given EditText when it runs, and does nothing if
 * the field is null.
 */
package com.aldalix.editor.view.mine.fragment;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputTask implements Runnable {

    final DevBookShelfFragment fragment;
    final EditText text;

    ShowSoftInputTask(DevBookShelfFragment devBookShelfFragment, EditText editText) {
        this.fragment = devBookShelfFragment;
        this.text = editText;
    }

    @Override
    public void run() {
        if (text != null) KeyboardUtils.showSoftInput(text);
    }
}
