/*
 * Ends an active book-name edit when the soft keyboard goes away.
 */
package com.aldalix.editor.view.main.activity;

import com.blankj.utilcode.util.KeyboardUtils;

class SoftInputKeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
    final MainActivity activity;

    SoftInputKeyboardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A height under 100 counts as a hidden keyboard. For example, 0 after dismissal finishes
        // the edit, while 600 with the keyboard open does not.
        if (height < 100 && activity.bookNameEditCancelled) {
            activity.finishBookNameEdit();
        }

    }
}
