/*
 * Runnable that shows the soft keyboard for the stored EditText when run, and does nothing if that
 * EditText is null.
 */
package com.aldalix.editor.view.create.activity;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputTask implements Runnable {
    final EditKuaiJieYuActivity activity;
    final EditText editText;

    ShowSoftInputTask(EditKuaiJieYuActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        if (editText != null) {
            KeyboardUtils.showSoftInput(editText);
        }
    }
}
