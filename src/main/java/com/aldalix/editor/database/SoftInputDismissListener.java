/*
 * Dismiss listener for a BookCreator dialog that hides the soft keyboard when the dialog closes.
 */
package com.aldalix.editor.database;

import android.content.DialogInterface;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

class SoftInputDismissListener implements DismissListener {
    final BookCreator dialog;
    final EditText input;

    SoftInputDismissListener(BookCreator dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // When input is null, only the activity check below runs.
        if (input != null) {
            KeyboardUtils.hideSoftInput(input);
        }

        // The parameter shadows the field, so this.dialog is needed to reach the BookCreator. If
        // the keyboard is still visible on its activity, toggleSoftInput is used as a second
        // attempt.
        if (KeyboardUtils.isSoftInputVisible(this.dialog.mActivity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
