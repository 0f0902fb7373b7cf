/*
 * Dismisses the pay dialog when the close icon is clicked, and skips the dismiss if builder()
 * never created the dialog.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class PayDialogCloseListener extends SafeClickListener {
    final PayDialog builder;
    PayDialogCloseListener(PayDialog builder) {
        this.builder=builder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (builder.dialog != null) {
            builder.dialog.dismiss();
        }
    }
}
