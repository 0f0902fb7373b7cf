/*
 * Runnable that opens the soft keyboard for a given EditText when run; a null field makes it do
 * nothing.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class LoginShowKeyboardTask implements Runnable {
    final GestureLoginActivity activity;
    final EditText input;

    LoginShowKeyboardTask(GestureLoginActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void run() {
        // The field is captured at construction, so the null check is made at run time.
        if (input != null) {
            KeyboardUtils.showSoftInput(input);
        }
    }
}
