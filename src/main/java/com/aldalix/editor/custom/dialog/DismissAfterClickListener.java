/*
 * Wraps a caller's click listener so that the AlertDialogBuilder's dialog is dismissed right after
 * it runs.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

class DismissAfterClickListener implements View.OnClickListener {
    final View.OnClickListener listener;
    final AlertDialogBuilder dialogBuilder;

    DismissAfterClickListener(final AlertDialogBuilder dialogBuilder, final View.OnClickListener listener) {
        this.dialogBuilder = dialogBuilder;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // The caller's code runs while the dialog is still showing. A null listener is skipped,
        // and the dialog is still dismissed.
        if (listener != null) {
            listener.onClick(v);
        }
        dialogBuilder.dismiss();
    }
}
