/*
 * Reports a click on the import book dialog's close control to the dialog's closeListener. It does
 * nothing if no listener is set, and it does not dismiss the dialog itself.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ImportBookDialogCloseListener extends SafeClickListener {
    final ImportBookDialog dialog;

    ImportBookDialogCloseListener(ImportBookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (dialog.closeListener != null) {
            dialog.closeListener.onDialogCloseListener();
        }
    }
}
